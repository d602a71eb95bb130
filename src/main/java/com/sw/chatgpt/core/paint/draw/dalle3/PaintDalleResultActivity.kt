/*
 * Shows one DALL·E record opened by id. initData builds a PaintResultHelper over the progress,
 * failure and result views and requests the record. Each getDalleInfoResult goes to helper.show
 * along with a callback that requests the same id again. At status 3 the picture, prompt and url
 * are filled in, and copy and save act on them. When the screen was opened right after a send, the
 * draw quota is read again once the record is done.
 */
package com.sw.chatgpt.core.paint.draw.dalle3

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.paint.helper.PaintResultHelper
import com.sw.chatgpt.databinding.ActivityPaintDalleResultBinding
import com.sw.chatgpt.util.ImageUtils

/** A DALL·E record: progress while it paints, then its picture, the prompt and saving. */
class PaintDalleResultActivity : BaseMvvmActivity<ActivityPaintDalleResultBinding, PaintViewModel>() {
    private var id = ""
    private var isNew = false
    /**
     * Stays null until a response with status 3 arrives.
     */
    private var url: String? = null
    private lateinit var helper: PaintResultHelper

    override fun getLayout() = R.layout.activity_paint_dalle_result

    override fun initIntentData() {
        id = intent.getStringExtra(PAINT_ID) ?: ""
        isNew = intent.getBooleanExtra(PAINT_IS_NEW, false)
    }

    override fun initData() {
        initToolBar()
        initTitle("绘画结果")
        // Needs binding, so it is built here; onDestroy calls helper.stop on it.
        helper = PaintResultHelper(this, binding.clShowSvga, binding.clShowFail, binding.nsvShowResult, binding.tvPaintFail)
        viewModel.getDalleInfo(id)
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
                helper.save(id, listOf(url))
            }
        })
    }

    override fun initResponseListener() {
        viewModel.getDalleInfoResult.observe(this) {
            // The callback requests the same id again; a null response passes a null status to the
            // helper.
            helper.show(it?.status) { viewModel.getDalleInfo(id) }
            if (it?.status == 3) {
                url = it.url
                binding.tvTipDesc.text = it.content
                ImageUtils.loadServerImage(this, it.url, binding.ivPhoto)
                // isNew is true only when the screen is opened from the form after a send, so
                // opening an old record does not reread the quota.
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

        @JvmStatic
        fun start(activity: Activity, id: String, isNew: Boolean) {
            activity.startActivity(
                Intent(activity, PaintDalleResultActivity::class.java).putExtra(PAINT_ID, id).putExtra(PAINT_IS_NEW, isNew)
            )
        }
    }
}
