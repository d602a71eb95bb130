/*
 * Serves the call screen: requests go out on viewModelScope, and their answers are posted to the
 * LiveData fields the fragment observes. Scene kinds and the portrait come back as an encrypted
 * envelope that is decrypted and parsed into Result before resultCode is checked. Quota answers
 * are copied into SpUser before being posted, so observers can read SpUser. The question goes over
 * a server-sent event stream on its own OkHttp client, and the answer is posted only after the
 * stream closes.
 */
package com.sw.chatgpt.core.main.voice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.chat.bean.CountLimitBean
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitBean
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneTypeBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class VoiceChatViewModel : BaseViewModel() {

    val getCallSceneTypesResult = MutableLiveData<VoiceSceneTypeBean?>()

    val getCallSceneResult = MutableLiveData<VoiceSceneBean?>()

    val queryPortraitResult = MutableLiveData<VoicePortraitBean?>()

    val getLimitCountResult = MutableLiveData<CountLimitBean>()

    /** The whole streamed answer. */
    val answerResult = MutableLiveData<String>()

    /** A refused or failed answer (resultCode -3: no uses left). */
    val answerFailResult = MutableLiveData<ResponseThrowable>()

    /** The quotas after a read-aloud was recorded; null when the server refused it. */
    val addTtsRecordResult = MutableLiveData<CountLimitBean?>()

    val addMsgCollectionResult = MutableLiveData<Boolean>()

    private fun service() = RetrofitUtils.getService(VoiceService::class.java)

    /**
     * Decrypts the data string and parses the plain JSON into Result<T> with the Type given; a
     * parse error is thrown to the caller, which catches it.
     */
    private fun <T> decryptResult(data: String, type: Type): Result<T> =
        Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(data), type)

    fun requestCallSceneTypes() {
        viewModelScope.launch {
            try {
                val result: Result<VoiceSceneTypeBean> = decryptResult(
                    service().getCallSceneTypes(SpUser.getToken()).data,
                    VoiceChatViewModelGetCallSceneTypesType().type
                )
                // Only resultCode 1 counts as success; any other code posts null, like a thrown
                // error.
                getCallSceneTypesResult.value = if (result.resultCode == 1) result.resultBody else null
            } catch (e: Exception) {
                ToastUtil.show(e.message)
                getCallSceneTypesResult.value = null
            }
        }
    }

    fun requestCallScene(id: Int) {
        viewModelScope.launch { getCallScene(id) }
    }

    fun requestPortrait() {
        viewModelScope.launch {
            try {
                val result: Result<VoicePortraitBean> = decryptResult(
                    service().queryPortrait(SpUser.getToken()).data,
                    VoiceChatViewModelQueryPortraitType().type
                )
                queryPortraitResult.value = if (result.resultCode == 1) result.resultBody else null
            } catch (e: Exception) {
                // A failure is silent here and shows up as the no-portrait state.
                queryPortraitResult.value = null
            }
        }
    }

    /** Quotas into SpUser; first is the load on opening the tab. */
    fun requestLimitCount(first: Boolean) {
        launchOnlyResultBody({
            if (first) getLimitCountFirst() else getLimitCount()
        }, {
            // Saving comes first, so the observer's showCallLimit reads the new callLimit.
            saveLimit(it)
            getLimitCountResult.value = it
        })
    }

    fun requestAddTtsRecord(chatId: String) {
        launchOnlyResultBody({
            addTtsRecord(chatId)
        }, {
            saveLimit(it)
            addTtsRecordResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            // Null still wakes the observer, which redraws the count already in SpUser.
            addTtsRecordResult.value = null
        })
    }

    fun collect(title: String, question: String, answer: String) {
        launchNoResultBody({
            addMsgCollection(title, question, answer)
        }, {
            // true only after the server accepted it; the fragment toasts only on true.
            addMsgCollectionResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        })
    }

    /**
     * Copies all six quotas, not only callLimit.
     */
    private fun saveLimit(it: CountLimitBean) {
        SpUser.countLimit = it.countLimit
        SpUser.toolLimit = it.toolLimit
        SpUser.aiLimit = it.aiLimit
        SpUser.assistLimit = it.assistLimit
        SpUser.drawLimit = it.drawLimit
        SpUser.callLimit = it.callLimit
    }

    /**
     * Asks the AI through the chat stream (chat/stream/sendMsg, server-sent events) and posts the
     * whole answer once the stream closes.
     */
    fun sendQuestion(question: String) {
        val chat = HashMap<String, Any?>()
        chat["content"] = question
        // The body is the JSON of the encrypted map, not of the plain question.
        val encryptData = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(chat))
        val request = Request.Builder()
            .url(BaseHttpConfig.MINI_APP_URL + "chat/stream/sendMsg")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(Gson().toJson(encryptData).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()
        // A fresh client is made per question, with a two-minute read timeout so slow gaps between
        // events do not end the stream.
        val client = OkHttpClient.Builder().readTimeout(2, TimeUnit.MINUTES).build()
        EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
            val answer = StringBuilder()
            var failed = false

            // Events arrive on an OkHttp thread, hence postValue. A non-empty resultMsg ends the
            // stream as a failure with its resultCode (-1 when missing). Otherwise each event's
            // message is appended, e.g. "你" then "好" gives "你好".
            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                val event = Gson().fromJson(data, JsonObject::class.java)
                val msg = event.get("resultMsg")?.asString ?: ""
                if (msg.isNotEmpty()) {
                    // failed keeps onClosed and onFailure from posting after a failure already
                    // reported here.
                    failed = true
                    answerFailResult.postValue(ResponseThrowable(event.get("resultCode")?.asInt ?: -1, msg))
                    eventSource.cancel()
                } else {
                    answer.append(event.get("message")?.asString ?: "")
                }
            }

            override fun onClosed(eventSource: EventSource) {
                if (!failed) answerResult.postValue(answer.toString())
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                // Without an earlier reported failure, a transport error posts code -1, which the
                // fragment shows as a toast.
                if (!failed) answerFailResult.postValue(ResponseThrowable(-1, t?.message ?: "网络错误"))
            }
        })
    }
}
