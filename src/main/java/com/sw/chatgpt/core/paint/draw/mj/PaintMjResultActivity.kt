/*
 * Shows one MJ record opened by id. initData builds the PaintResultHelper over the progress,
 * failure and result views, sets up a two-column picture grid and requests the record. Each
 * getMjInfoResult goes to helper.show with a callback that requests the same id again. At status 3
 * the prompt and the non-null pictures fill the screen. Copy takes the prompt, and save takes the
 * grid's list. When the screen was opened right after a send, the quota is read again once the
 * record is done. The helper is stopped in onDestroy.
 */
package com.sw.chatgpt.core.paint.draw.mj

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.paint.helper.PaintResultHelper
import com.sw.chatgpt.databinding.ActivityPaintMjResultBinding
import com.sw.chatgpt.util.ImageUtils

/** An MJ record: progress while it paints, then its four pictures, the prompt and saving. */
class PaintMjResultActivity : BaseMvvmActivity<ActivityPaintMjResultBinding, PaintViewModel>() {
    private var id = ""
    private var isNew = false
    private var bean: MjPaintBean? = null
    private lateinit var helper: PaintResultHelper
    /**
     * Each item is a picture url. Save passes this same list, so it saves exactly what the grid
     * shows.
     */
    val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_paint_mj_result) {
        override fun convert(holder: BaseViewHolder, item: String) {
            ImageUtils.loadServerImage(context, item, holder.getView<ImageView>(R.id.iv_photo))
        }
    }

    override fun getLayout() = R.layout.activity_paint_mj_result

    override fun initIntentData() {
        id = intent.getStringExtra(PAINT_ID) ?: ""
        isNew = intent.getBooleanExtra(PAINT_IS_NEW, false)
    }

    override fun initData() {
        initToolBar()
        initTitle("绘画结果")
        helper = PaintResultHelper(this, binding.clShowSvga, binding.clShowFail, binding.nsvShowResult, binding.tvPaintFail)
        // Two columns lay up to four pictures out as a 2x2 grid.
        binding.rvList.layoutManager = GridLayoutManager(this, 2)
        binding.rvList.adapter = adapter
        viewModel.getMjInfo(id)
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ComplaintActivity::class.java)
            }
        })
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                helper.copy(binding.tvTipDesc.text)
            }
        })
        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                helper.save(id, adapter.data)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.getMjInfoResult.observe(this) {
            bean = it
            // The callback requests the same id again; a null response passes a null status to the
            // helper.
            helper.show(it?.status) { viewModel.getMjInfo(id) }
            if (it?.status == 3) {
                binding.tvTipDesc.text = it.content
                // listOfNotNull drops missing pictures. For example, if only picOne and picThree
                // are set, the grid holds two items.
                adapter.setList(listOfNotNull(it.picOne, it.picTwo, it.picThree, it.picFour))
                // Only a screen opened right after a send rereads the quota.
                if (isNew) viewModel.getLimitCount()
            }
        }
    }

    override fun onDestroy() {
        helper.stop()
        super.onDestroy()
    }

    companion object {
        private const val PAINT_ID = "PAINT_ID"
        private const val PAINT_IS_NEW = "PAINT_IS_NEW"

        /** isNew: opened right after the send (the quota is read again once it is done). */
        @JvmStatic
        fun start(activity: Activity, id: String, isNew: Boolean) {
            activity.startActivity(
                Intent(activity, PaintMjResultActivity::class.java).putExtra(PAINT_ID, id).putExtra(PAINT_IS_NEW, isNew)
            )
        }
    }
}
