/*
 * Runs the database and network steps of ChatViewModel and posts their results back into its
 * LiveData fields. Database steps go through AiInfoDatabase's chatAiInfoDao and catch every
 * exception. Request steps send the user's token from SpUser and, where there is a body, a map
 * serialised by Gson and encrypted by CryptoOffsiteUtils. The on… functions take a request's data
 * or ResponseThrowable and update SpUser, a row or LiveData; several have empty bodies. Because
 * they post with .value, these functions must run on the main thread.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import com.google.gson.Gson
import com.silas.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.chat.bean.CountLimitBean
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.chat.bean.UnPayBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.http.RetrofitUtils

// The database and request steps of ChatViewModel.

private fun service() = RetrofitUtils.getService(ChatService::class.java)

private fun encrypt(map: HashMap<String, Any?>) = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

/** Inserts the row and gives it its new id; null when it could not be saved. */
private suspend fun insert(context: Context, bean: ChatAIInfoBean): ChatAIInfoBean? = try {
    // The id returned by the dao is stored on the bean, so a later update or delete of this same
    // bean addresses the saved row.
    bean.id = AiInfoDatabase.getInstance(context)!!.chatAiInfoDao().insert(bean)
    bean
} catch (e: Exception) {
    // Any failure, including the !! on a null database, is logged and turned into a null result.
    KLog.e("insert chat row: ${e.message}")
    null
}

suspend fun saveAutoUserChatInfo(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) {
    // The four save steps differ only in which LiveData receives the saved row or null.
    vm.addUserAutoInfoResult.value = insert(context, bean)
}

suspend fun saveAutoAiChatInfo(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) {
    vm.addAiAutoInfoResult.value = insert(context, bean)
}

suspend fun saveUserChatInfo(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) {
    vm.addUserInfoResult.value = insert(context, bean)
}

suspend fun saveAiChatInfo(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) {
    vm.addAiInfoResult.value = insert(context, bean)
}

suspend fun updateAiInfoTask(context: Context, bean: ChatAIInfoBean) {
    try {
        // Unlike the save steps, this posts nothing; a failure only reaches the log.
        AiInfoDatabase.getInstance(context)!!.chatAiInfoDao().update(bean)
    } catch (e: Exception) {
        KLog.e("update chat row: ${e.message}")
    }
}

suspend fun deleteChatInfoTask(context: Context, bean: ChatAIInfoBean, vm: ChatViewModel) {
    vm.deleteChatInfoResult.value = try {
        // True only when the dao reports at least one removed row. A bean not in the table, or any
        // exception, posts false.
        AiInfoDatabase.getInstance(context)!!.chatAiInfoDao().delete(bean) > 0
    } catch (e: Exception) {
        false
    }
}

suspend fun sendViolationInfoRequest(content: String, word: String, type: String): BodyResult<ViolationInfoBean> =
    service().sendViolationInfo(SpUser.getToken(), encrypt(hashMapOf("content" to content, "word" to word, "type" to type)))

/** Keeps the account's ban state from the report's answer, then posts it. */
fun onSendViolationInfo(it: ViolationInfoBean, type: String, word: String, vm: ChatViewModel) {
    // The server's counts, times and silence flag replace the stored alert state before the bean
    // is posted, so observers read the new values.
    SpUser.setAlertCount(it.violationCount)
    SpUser.setAlertStartTime(it.violationStartTime)
    SpUser.setAlertEndTime(it.violationEndTime)
    SpUser.setAlertStatus(it.silence)
    vm.sendViolationInfoResult.value = it
}

fun onSendViolationInfoFinished() {}

suspend fun sendReturnViolationInfoRequest(content: String, word: String, question: String): NoBodyResult =
    service().sendReturnViolationInfo(SpUser.getToken(), encrypt(hashMapOf("content" to content, "word" to word, "question" to question)))

fun onSendReturnViolationInfoStarted() {}

fun onSendReturnViolationInfoFailed(err: ResponseThrowable) = KLog.e("sendReturnViolationWord: ${err.errMsg}")

fun onSendReturnViolationInfoFinished() {}

suspend fun getChatMarqueeRequest(): BodyResult<ChatMarqueeBean> = service().getChatMarquee(SpUser.getToken())

fun onChatMarqueeFinished() {}

suspend fun getLimitCountRequest(): BodyResult<CountLimitBean> = service().getLimitCount(SpUser.getToken())

fun onLimitCountFinished() {}

suspend fun thirdPartySensitiveCheckRequest(bean: ChatAIInfoBean): NoBodyResult =
    service().verifyWord(SpUser.getToken(), encrypt(hashMapOf("content" to bean.content)))

/** A question the server refuses is still shown, marked sensitive, and gets no answer. */
fun onThirdPartySensitiveCheckFailed(err: ResponseThrowable, bean: ChatAIInfoBean, vm: ChatViewModel) {
    KLog.e("verifyWord: ${err.errMsg}")
    // The flag is set on the same bean that is posted, so observers see it on the row itself.
    bean.isSensitive = true
    vm.thirdPartySensitiveCheckResult.value = bean
}

fun onThirdPartySensitiveCheckFinished() {}

/**
 * Checks whatever content the row at this data index holds when the request is built.
 */
suspend fun streamSensitiveCheckRequest(adapter: ChatAdapter, position: Int): NoBodyResult =
    service().verifyWord(SpUser.getToken(), encrypt(hashMapOf("content" to adapter.data[position].content)))

fun onStreamSensitiveCheckStarted() {}

/** An answer the server refuses is shown as "数据错误" and saved so. */
fun onStreamSensitiveCheckFailed(err: ResponseThrowable, adapter: ChatAdapter, position: Int, vm: ChatViewModel, context: Context) {
    KLog.e("verifyWord (answer): ${err.errMsg}")
    // The list may have changed while the request ran; an index that is now out of range is
    // ignored.
    if (position !in adapter.data.indices) return
    val row = adapter.data[position]
    row.isSensitive = true
    row.canSpeaking = false
    vm.updateAiInfo(context, row)
    // notifyItemChanged takes a layout position, so the header count is added. For example, data
    // index 0 under one header refreshes item 1.
    adapter.notifyItemChanged(position + adapter.headerLayoutCount)
}

fun onStreamSensitiveCheckFinished() {}

suspend fun getUnPayOrderRequest(): BodyResult<UnPayBean> = service().getUnpayOrder(SpUser.getToken())

fun onUnPayOrderFinished() {}

suspend fun getLastFeedBackReplyRequest(): BodyResult<LastFeedBackReplyBean> = service().getLastFeedBackReply(SpUser.getToken())

fun onLastFeedBackReplyFinished() {}

fun onHotWordsFinished() {}
