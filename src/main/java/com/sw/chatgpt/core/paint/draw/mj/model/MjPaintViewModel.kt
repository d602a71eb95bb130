/*
 * Wraps the paint and chat services for the MJ form. Each call sends the stored token and posts
 * its outcome to its own LiveData. The style and prompt loads post null on failure, so observers
 * can tell a failed load from data. The send posts an id-and-message pair instead. The quota call
 * also stores the draw limit in SpUser and broadcasts a LimitCountEvent.
 */
package com.sw.chatgpt.core.paint.draw.mj.model

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.ViolationInfoAlterBean
import com.sw.chatgpt.core.paint.PaintService
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/** The MJ form's calls: styles, example prompts, the send, the draw quota and the mute state. */
class MjPaintViewModel : BaseViewModel() {
    val getLimitCountResult = MutableLiveData<Boolean>()
    val getMjPaintStyleResult = MutableLiveData<MjTypeBean?>()
    val getMjPaintStyleDescResult = MutableLiveData<MjTypeDescBean?>()
    val getMjDescContentResult = MutableLiveData<MjContentBean?>()
    /** The new record's id (-1 when refused) and the server's message. */
    val getMjPaintSendResult = MutableLiveData<Pair<Long, String>>()
    val searchViolationInfoResult = MutableLiveData<ViolationInfoAlterBean?>()

    /**
     * Looks the service up on each call rather than holding it.
     */
    private fun service() = RetrofitUtils.getService(PaintService::class.java)

    /**
     * Only success has an effect: it stores drawLimit in SpUser, posts true and notifies other
     * screens through LimitCountEvent. A failure posts nothing.
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(SpUser.getToken())
        }, {
            SpUser.drawLimit = it.drawLimit
            getLimitCountResult.value = true
            EventBusHelper.post(LimitCountEvent())
        })
    }

    fun getMjPaintStyle() {
        launchOnlyResultBody({ service().getMjStyle(SpUser.getToken()) },
            { getMjPaintStyleResult.value = it }, { getMjPaintStyleResult.value = null })
    }

    /**
     * Responses for every category share one LiveData, so each response replaces the last,
     * whichever id it was for.
     */
    fun getMjPaintStyleDesc(id: Int) {
        launchOnlyResultBody({ service().getMjStyleDesc(SpUser.getToken(), body("id" to id)) },
            { getMjPaintStyleDescResult.value = it }, { getMjPaintStyleDescResult.value = null })
    }

    fun getMjDescContent() {
        launchOnlyResultBody({ service().getMjDescContent(SpUser.getToken()) },
            { getMjDescContentResult.value = it }, { getMjDescContentResult.value = null })
    }

    /**
     * Sends type 3 with the form's fields. Success posts the new id with an empty message, and
     * failure posts -1 with the server's errMsg, so observers branch on the id.
     */
    fun getMjPaintSend(content: String, size: String, styleId: String, modelsType: String) {
        launchOnlyResultBody({
            service().draw(SpUser.getToken(), body("type" to 3, "content" to content, "size" to size,
                "styleId" to styleId, "modelsType" to modelsType))
        }, { getMjPaintSendResult.value = Pair(it, "") },
            { getMjPaintSendResult.value = Pair(-1L, it.errMsg) })
    }

    /**
     * Posts null on failure, which observers cannot tell apart from a null body.
     */
    fun searchViolationInfo() {
        launchOnlyResultBody({ service().searchViolationInfo(SpUser.getToken()) },
            { searchViolationInfoResult.value = it }, { searchViolationInfoResult.value = null })
    }
}
