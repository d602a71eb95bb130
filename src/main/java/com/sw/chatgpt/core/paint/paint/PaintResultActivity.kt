/*
 * Shows one painting record. It reads id, type and isNew from the Intent, builds a
 * PaintResultHelper over the progress, failure and result views, and asks PaintViewModel for the
 * record. Each answer on getPaintInfoResult goes to the helper, which picks the visible view.
 * While the status is 1 or 2, the helper calls getPaintInfo again after a delay, so the screen
 * keeps polling until the record finishes or fails. At status 3 the picture, the prompt and, for
 * type 1, the source picture are loaded, and url is kept for saving.
 */
package com.sw.chatgpt.core.paint.paint

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.paint.paint.helper.PaintResultHelper
import com.sw.chatgpt.databinding.ActivityPaintResultBinding
import com.sw.chatgpt.util.ImageUtils

/**
 * A text-to-image (type 0) or image-to-image (type 1, with its source picture) record: progress
 * while it paints, then its picture, the prompt and saving.
 */
class PaintResultActivity : BaseMvvmActivity<ActivityPaintResultBinding, PaintViewModel>() {
    /**
     * Empty when the Intent has no PAINT_ID, and then sent to getPaintInfo as it is.
     */
    private var id = ""
    private var type = 0
    private var isNew = false
    /**
     * Null until a status-3 answer arrives. save drops null and empty entries, so saving before
     * then ends in "保存失败".
     */
    private var url: String? = null
    private lateinit var helper: PaintResultHelper

    override fun getLayout() = R.layout.activity_paint_result

    override fun initIntentData() {
        id = intent.getStringExtra(PAINT_ID) ?: ""
        type = intent.getIntExtra(PAINT_TYPE, 0)
        isNew = intent.getBooleanExtra(PAINT_IS_NEW, false)
    }

    override fun initData() {
        initToolBar()
        initTitle("绘画结果")
        // lateinit: the click listeners and the observer all use helper, so it has to be set
        // before any of them fire.
        helper = PaintResultHelper(this, binding.clShowSvga, binding.clShowFail, binding.nsvShowResult, binding.tvPaintFail)
        // Only type 1 has a source picture, so the card is hidden for every other type.
        binding.cvPhotoImg.visibility = if (type == 1) View.VISIBLE else View.GONE
        viewModel.getPaintInfo(id)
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
        viewModel.getPaintInfoResult.observe(this) {
            // The reload lambda asks for the same id again. For status 1 or 2, the helper runs it
            // after POLL_MILLIS, and its answer comes back to this observer, which closes the poll
            // loop.
            helper.show(it?.status) { viewModel.getPaintInfo(id) }
            if (it?.status == 3) {
                url = it.imgUrl
                binding.tvTipDesc.text = it.content
                ImageUtils.loadServerImage(this, it.imgUrl, binding.ivPhoto)
                if (type == 1) ImageUtils.loadServerImage(this, it.srcUrl, binding.ivPhotoImg)
                // Only a record opened with isNew true refreshes the quota when it finishes.
                // getLimitCount stores SpUser.drawLimit and posts LimitCountEvent.
                if (isNew) viewModel.getLimitCount()
            }
        }
    }

    override fun onDestroy() {
        // Drops the reload still pending from helper.show, so no poll runs and the Handler no
        // longer holds this screen after it is destroyed.
        helper.stop()
        super.onDestroy()
    }

    companion object {
        private const val PAINT_ID = "PAINT_ID"
        private const val PAINT_TYPE = "PAINT_TYPE"
        private const val PAINT_IS_NEW = "PAINT_IS_NEW"

        /** type: 0 文生图, 1 图生图. */
        @JvmStatic
        fun start(activity: Activity, id: String, type: Int, isNew: Boolean) {
            // type 1 shows the source picture card; any other value hides it.
            activity.startActivity(
                Intent(activity, PaintResultActivity::class.java).putExtra(PAINT_ID, id)
                    .putExtra(PAINT_TYPE, type).putExtra(PAINT_IS_NEW, isNew)
            )
        }
    }
}
