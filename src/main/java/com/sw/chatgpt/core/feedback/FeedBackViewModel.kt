/*
 * Sends feedback through FeedBackService with the stored token and posts the outcomes to LiveData.
 * The reply fetch and the answer-feedback submit post the server data, or null on failure. The
 * suggestion submit posts true or false. Marking a reply read posts nothing. Every error handler
 * here toasts the server's message first.
 */
package com.sw.chatgpt.core.feedback

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * Answer feedback (on an AI answer) and function feedback (a suggestion text). A null or false
 * result means the request failed.
 */
class FeedBackViewModel : BaseViewModel() {

    val getFeedBackReplyResult = MutableLiveData<LastFeedBackReplyBean?>()

    /** The stored feedback; its id is what the chat row keeps. */
    val submitUserFeedbackResult = MutableLiveData<LastFeedBackReplyBean.Data?>()

    val submitFeedbackResult = MutableLiveData<Boolean>()

    private fun service() = RetrofitUtils.getService(FeedBackService::class.java)

    fun getFeedBackReply() {
        launchOnlyResultBody({
            service().getFeedBackReply(SpUser.getToken())
        }, {
            getFeedBackReplyResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            // Posting null means observers also hear about a failed load, not only about new data.
            getFeedBackReplyResult.value = null
        })
    }

    fun readFeedBackReply(id: Int) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["id"] = id
            service().readFeedBackReply(SpUser.getToken(), encrypt(map))
        }, {
        })
    }

    /**
     * advice: what the user says is wrong with the answer.
     */
    fun submitUserFeedback(question: String, answer: String, advice: String = "") {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["question"] = question
            map["answer"] = answer
            // advice defaults to "", so the key is always sent, empty when the user said nothing.
            map["advice"] = advice
            service().submitUserFeedback(SpUser.getToken(), encrypt(map))
        }, {
            submitUserFeedbackResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            submitUserFeedbackResult.value = null
        })
    }

    fun submitFeedback(content: String) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["content"] = content
            service().submitFeedback(SpUser.getToken(), encrypt(map))
        }, {
            submitFeedbackResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            submitFeedbackResult.value = false
        })
    }
}
