/*
 * Collects a suggestion text and sends it through FeedBackViewModel.submitFeedback. The screen
 * closes once submitFeedbackResult reports true. On false the screen stays open with the text
 * still typed, after the view model has toasted the error.
 */
package com.sw.chatgpt.core.feedback

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityFeedbackBinding

/**
 * 功能反馈: a suggestion text sent to the server.
 */
class FeedbackActivity : BaseMvvmActivity<ActivityFeedbackBinding, FeedBackViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        initToolBar()
        initTitle("功能反馈")
    }

    override fun initListener() {
        binding.tvSubmit.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Trimming makes whitespace-only input count as empty, so such input is never
                // sent.
                val content = binding.etFeedbackContent.text.toString().trim()
                if (content.isEmpty()) {
                    ToastUtil.show("请输入您的反馈内容")
                } else {
                    viewModel.submitFeedback(content)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.submitFeedbackResult.observe(this) {
            // A false result is ignored here, because the view model has already shown the error.
            if (it) {
                ToastUtil.show("提交成功，感谢您的反馈")
                finish()
            }
        }
    }
}
