/*
 * Shows one made photo by its id. The id comes from the launching intent, getResult asks the
 * server for it, and each answer goes to PaintResultHelper. The helper switches between the
 * progress animation, the failure view and the result, and gets a retry callback that asks again
 * for the same id. Only an answer with status 3 fills in the picture, creation time and template
 * name and shows the bottom bar. It also keeps url, which saving uses.
 */
package com.sw.chatgpt.core.photo_album

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.paint.helper.PaintResultHelper
import com.sw.chatgpt.databinding.ActivityPaintPhotoResultBinding
import com.sw.chatgpt.util.ImageUtils

/** A photo from a template: progress while it is made, then the picture, its time and template. */
class PaintPhotoResultActivity : BaseMvvmActivity<ActivityPaintPhotoResultBinding, PaintPhotoViewModel>() {
    private var id = ""
    private var url: String? = null
    private lateinit var helper: PaintResultHelper

    override fun getLayout() = R.layout.activity_paint_photo_result

    override fun initIntentData() {
        id = intent.getStringExtra(PHOTO_ID) ?: ""
    }

    override fun initData() {
        initToolBar()
        initTitle("AI写真")
        // The observer and onDestroy use helper without a check, so it is built here, before the
        // first request goes out. The views it gets are the animation, failure, result and
        // failure-text areas it toggles.
        helper = PaintResultHelper(this, binding.clShowSvga, binding.clShowFail, binding.nsvShowResult, binding.tvPaintFail)
        viewModel.getResult(id)
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.rlSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // url is set only by a status-3 answer, and the save goes through the helper with
                // this photo's id.
                helper.save(id, listOf(url))
            }
        })
        binding.rlAgain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Goes back to template choice and finishes this screen, so it does not stay below
                // the new one.
                startActivity(PaintPhotoTemplateActivity::class.java)
                finish()
            }
        })
    }

    override fun initResponseListener() {
        viewModel.getResultResult.observe(this) {
            // The helper gets the status, which is null when the request failed, and a retry that
            // calls getResult with the same id again.
            helper.show(it?.status) { viewModel.getResult(id) }
            // Example: status 2 hides the bar and leaves the fields as they were, while status 3
            // shows the bar and fills the fields below.
            binding.clBottom.visibility = if (it?.status == 3) View.VISIBLE else View.GONE
            if (it?.status == 3) {
                url = it.img
                binding.tvCreateTime.text = it.createTime
                binding.tvTemplate.text = it.templateName
                ImageUtils.loadServerImage(this, it.img, binding.ivPhoto)
            }
        }
    }

    override fun onDestroy() {
        helper.stop()
        super.onDestroy()
    }

    companion object {
        private const val PHOTO_ID = "PHOTO_ID"

        @JvmStatic
        fun start(activity: Activity, id: String) {
            activity.startActivity(Intent(activity, PaintPhotoResultActivity::class.java).putExtra(PHOTO_ID, id))
        }
    }
}
