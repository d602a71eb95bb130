package com.sw.chatgpt.core.video

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.tab.VideoTemplateTabHelper
import com.sw.chatgpt.databinding.ActivityVideoTemplateBinding

/** AI video: the video template types as tabs, a list of templates under each. */
class VideoTemplateActivity : BaseMvvmActivity<ActivityVideoTemplateBinding, VideoTemplateViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_video_template
    }

    override fun initView() {
        initToolBar()
        initTitle("AI视频")
        // Asked once when the view is set up; the tabs appear only after the reply arrives.
        viewModel.getVideoTemplateTypes()
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Nothing is built on a null reply or an empty list, so the pager stays empty rather than
        // showing blank tabs.
        viewModel.getVideoTemplateTypesResult.observe(this) {
            // The tab helper needs at least one type.
            if (it != null && !it.list.isNullOrEmpty()) {
                VideoTemplateTabHelper(this, it).init(binding.tabLayout, binding.viewPager)
            }
        }
    }
}
