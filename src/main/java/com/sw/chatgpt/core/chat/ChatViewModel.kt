/*
 * Drives the chat screen: it loads word lists for reply filtering, reads and writes chat rows in
 * the local database, and streams server replies into a chat list row, typing them out one
 * character at a time. The two stream methods share one pattern. The event listener buffers
 * incoming chunks into sentences, checks each sentence with SensitiveWordUtil and queues the clean
 * ones. A second thread, started on the first event, drains that queue into the adapter row and
 * posts progress and a final result. An error or a filter hit sets a flag that makes the typing
 * thread replace the row text and stop, while the other methods pass work to launchOnlyResultBody
 * or launchNoResultBody and expose outcomes through MutableLiveData fields.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.silas.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.bean.ChatInfoBean
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.chat.bean.CountLimitBean
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.chat.bean.StreamTextBean
import com.sw.chatgpt.core.chat.bean.UnPayBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * Keeps no per-stream state in fields: each stream call builds its own flags, buffers and client
 * as local variables, captured by its listener and typing thread, so two streams running at once
 * do not share them.
 */
class ChatViewModel  : BaseViewModel() {
    /**
     * 获取单词
     */
    fun getWord(context: Context) {
        // A new client is created for each call, and the request is built on the caller's thread;
        // only the call itself runs on the worker thread.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url("https://www.wordlist.example/static/word/newWord.json")
            .build()
        // The blocking execute call runs on a plain thread, since network calls are not allowed on
        // the main thread. Failures, a network error included, are neither posted nor retried, and
        // the previous map stays in place.
        thread {
            try {
                // use closes the response even when reading the body throws.
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        val responseData = response.body?.string()
                        // A null or empty body leaves the current map unchanged.
                        if (!TextUtils.isEmpty(responseData)) {
                            val bean = Gson().fromJson(responseData,TestBean::class.java)
                            // wordTypeMap is the table the stream filters read on a level-2 hit,
                            // to find the text shown in place of the reply.
                            SensitiveWordUtil.wordTypeMap = bean.wordInfo
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as getWord, but the parsed map goes to wordTypeMap2, which nothing in this class
     * reads.
     */
    fun getType2Word(context: Context) {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url("https://www.wordlist.example/static/word/reply.json")
            .build()
        thread {
            try {
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        val responseData = response.body?.string()
                        if (!TextUtils.isEmpty(responseData)) {
                            val bean = Gson().fromJson(responseData,TestBean::class.java)
                            SensitiveWordUtil.wordTypeMap2 = bean.wordInfo
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    // ============== AI聊天接口 ============== //
    val allChatAIInfoNoThinkingResult = MutableLiveData<MutableList<ChatAIInfoBean>>()
    /**
     * 获取字典里面的聊天信息(不改变数据库思考状态）
     */
    fun getAllChatAIInfoNoThinkingByType(context: Context,type:Int) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared, and the
        // LiveData value is set directly rather than posted.
        viewModelScope.launch {
            try {
                val appDb: AiInfoDatabase? = AiInfoDatabase.getInstance(context)
                // Rows are filtered by the given type and the stored user's wxId; if the database
                // instance is null, the safe calls yield null, which observers see just as they
                // see a failure.
                allChatAIInfoNoThinkingResult.value = appDb?.chatAiInfoDao()?.getAllChatInfo(type, SpUser.getUserInfo().wxId)
            } catch (e: Exception) {
                allChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    val addUserAutoInfoResult = MutableLiveData<ChatAIInfoBean>()
    /**
     * 添加自动用户回答的聊天信息到数据库
     */
    fun addAutoUserChatInfo(context: Context,bean: ChatAIInfoBean) {
        viewModelScope.launch {
            // The save runs inside this scope, so it stops if the view model is cleared before it
            // completes.
            saveAutoUserChatInfo(context,bean,this@ChatViewModel)
        }
    }

    val addAiAutoInfoResult = MutableLiveData<ChatAIInfoBean>()
    /**
     * 添加自动ai问题的聊天信息到数据库
     */
    fun addAiAutoChatInfo(context: Context,bean: ChatAIInfoBean) {
        viewModelScope.launch {
            saveAutoAiChatInfo(context,bean,this@ChatViewModel)
        }
    }

    val updateAiAutoInfoResult = MutableLiveData<ChatInfoBean>()
    /**
     * 更新自动回答数据库问题状态
     */
    fun updateAiAutoInfo(context: Context,bean: ChatAIInfoBean,position:Int,delay:Long) {
        viewModelScope.launch {
            try {
                // The wait comes before the write, so the row is updated delay milliseconds after
                // the call; with delay 500 it is written about half a second later, and clearing
                // the view model during the wait cancels the update.
                kotlinx.coroutines.delay(delay)
                val appDb: AiInfoDatabase? = AiInfoDatabase.getInstance(context)
                // The non-null assertion throws when the database is null, and the catch below
                // turns that into a null result.
                val count = appDb?.chatAiInfoDao()?.update(bean)!!
                // A count of zero means no row matched the bean and is reported as null; otherwise
                // the result pairs the bean with its list position.
                if (count>0){
                    updateAiAutoInfoResult.value = ChatInfoBean().apply {
                        this.bean = bean
                        this.position = position
                    }
                }else{
                    updateAiAutoInfoResult.value = null
                }
            } catch (e: Exception) {
                updateAiAutoInfoResult.value = null
            }
        }
    }


    val allChatAIInfoResult = MutableLiveData<MutableList<ChatAIInfoBean>>()
    /**
     * 获取字典里面的聊天信息
     */
    fun getAllChatAIInfoByType(context: Context,type:Int) {
        viewModelScope.launch {
            try {
                val appDb: AiInfoDatabase? = AiInfoDatabase.getInstance(context)
                // Same query as getAllChatAIInfoNoThinkingByType; only the LiveData it fills
                // differs.
                allChatAIInfoResult.value = appDb?.chatAiInfoDao()?.getAllChatInfo(type, SpUser.getUserInfo().wxId)
            } catch (e: Exception) {
                allChatAIInfoResult.value = null
            }
        }
    }

    val addUserInfoResult = MutableLiveData<ChatAIInfoBean>()
    /**
     * 添加用户回答的聊天信息到数据库
     */
    fun addUserChatInfo(context: Context,bean: ChatAIInfoBean) {
        viewModelScope.launch {
            saveUserChatInfo(context,bean,this@ChatViewModel)
        }
    }

    val addAiInfoResult = MutableLiveData<ChatAIInfoBean>()
    /**
     * 添加ai问题的聊天信息到数据库
     */
    fun addAiChatInfo(context: Context,bean: ChatAIInfoBean) {
        viewModelScope.launch {
            saveAiChatInfo(context,bean,this@ChatViewModel)
        }
    }

    val sendStreamChatMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamChatMsgFinalResult = MutableLiveData<StreamTextBean>()
    /**
     * 发送流式聊天消息，逐字回显到列表
     */
    fun sendStreamChatMsg(position: Int, adapter: ChatAdapter) {
        // The try covers only building and starting the stream; the callbacks and the typing
        // thread run later on other threads, outside it.
        try {
            // isError and isStop pass signals from the listener callbacks to the typing thread,
            // which also reads messageText and errorCode once it sees isError.
            val isError = AtomicBoolean()
            val isStop = AtomicBoolean()
            var isStart = false
            var pendingText = ""
            var errorCode = 0
            var messageText = ""
            // Queue of checked sentences waiting to be typed: the listener appends, and the typing
            // thread reads index 0 and removes it once it is typed.
            val messageTextArray = CopyOnWriteArrayList<String>()
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS) // 连接尝试超事件
                .readTimeout(2, TimeUnit.MINUTES) // 读取超时时间
                .writeTimeout(2, TimeUnit.MINUTES) // 写入超时时间
                .build()

            val chat = HashMap<String, Any?>()
            // The row's current content is the text sent, so it has to be read before the row is
            // cleared below.
            chat["content"] = adapter.data[position].content
            KLog.e("sendStreamChatMsg - onStart:-1")
            val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
            // The JSON map is encrypted, and the encrypted result is serialized again as the JSON
            // request body.
            val encryptData = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(chat))
            val postBody: RequestBody = Gson().toJson(encryptData).toRequestBody(mediaType)
            val request: Request = Request.Builder()
                .url("https://www.chatservice.example/miniapp/chat/stream/sendMsg")
                .header("Accept", "text/event-stream")
                .addHeader("token", SpUser.getToken())
                .post(postBody)
                .build()
            // Clearing the row makes the typed characters build the reply up from empty.
            adapter.data[position].content = ""

            // The event source starts at once, and its callbacks run on OkHttp threads, not the
            // main thread.
            EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    super.onEvent(eventSource, id, type, data)
                    KLog.e("Event - onEvent:$data")
                    // Each event's data is parsed as one StreamTextBean, which carries a text
                    // chunk, an end flag and an optional error message and code.
                    val messageBean = Gson().fromJson(data, StreamTextBean::class.java)
                    messageBean.position = position
                    adapter.data[position].canSpeaking = false
                    adapter.data[position].thinking = false

                    // Only the first event starts the typing thread, so each stream has one typer;
                    // the limit count is refreshed here when status is 1 and countLimit is above
                    // 0.
                    if (!isStart) {
                        isStart = true
                        if (SpUser.getStatus() == 1 && SpUser.getCountLimit() > 0){
                            getLimitCount()
                        }
                        thread {
                            // The bound only caps the iteration count; with a 100 ms idle sleep it
                            // far outlasts any stream, so the loop ends through one of its breaks
                            // or returns.
                            for (i in 0 until 100000000) {
                                //强制退出
                                if (isError.get()){
                                    val message = StreamTextBean()
                                    message.resultMsg = "不第三方校验"
                                    message.resultCode = errorCode
                                    message.position = position
                                    adapter.data[position].canSpeaking = false
                                    adapter.data[position].content = messageText
                                    sendStreamChatMsgFinalResult.postValue(message)
                                    break
                                }
                                // Queued text is typed before the stop flag is checked, so every
                                // sentence queued before close still appears.
                                if (messageTextArray.size > 0){
                                    val messageArray = messageTextArray[0].toCharArray()
                                    for (textValue in messageArray){
                                        //强制退出
                                        if (isError.get()){
                                            val message = StreamTextBean()
                                            message.resultMsg = "不第三方校验"
                                            message.resultCode = errorCode
                                            message.position = position
                                            adapter.data[position].canSpeaking = false
                                            adapter.data[position].content = messageText
                                            sendStreamChatMsgFinalResult.postValue(message)
                                            return@thread
                                        }
                                        // Each character takes 80 ms, so a four-character sentence
                                        // takes about 320 ms to type.
                                        Thread.sleep(80)
                                        val oldMessage = adapter.data[position].content
                                        adapter.data[position].content = "$oldMessage${textValue}"
                                        // The same first-event bean is posted for every character,
                                        // and observers re-read the row content; postValue can
                                        // merge posts made before the main thread runs, so not
                                        // every character gets its own update.
                                        sendStreamChatMsgResult.postValue(messageBean)
                                    }
                                    // A sentence leaves the queue only when fully typed, and
                                    // continue moves to the next one without the idle sleep.
                                    messageTextArray.removeAt(0)
                                    continue
                                }
                                // Reached only with an empty queue and no error, so this is the
                                // normal end: canSpeaking turns true and the final result has no
                                // resultMsg.
                                if (isStop.get()){
                                    val message = StreamTextBean()
                                    message.position = position
                                    adapter.data[position].canSpeaking = true
                                    sendStreamChatMsgFinalResult.postValue(message)
                                    break
                                }
                                Thread.sleep(100)
                            }
                        }
                    }

                    // A non-empty resultMsg is a server error: its text and code are kept for the
                    // typing thread, and the chunk is neither buffered nor checked.
                    if (!TextUtils.isEmpty(messageBean.resultMsg)){
                        messageText = messageBean.resultMsg
                        errorCode = messageBean.resultCode
                        isError.set(true)
                        return
                    }
                    // Text is buffered in pendingText until a chunk the word utility treats as a
                    // Chinese symbol arrives, or the server marks the end. Only then is the whole
                    // buffered sentence checked, so a word split across chunks is still caught.
                    // For example, chunks "ab", "c", "。" are checked once as "abc。".
                    if (WordUtil.isChineseSymbol(messageBean.message) || messageBean.end){
                        // Trimming and lowercasing apply only to the check; the report and the
                        // queued text keep the original form.
                        val contentStr = "$pendingText${messageBean.message}"
                        val mContent = contentStr.trim().lowercase(Locale.ROOT)
                        val levelBean = SensitiveWordUtil.contains(mContent)
                        // pendingText is not cleared on a hit; a level other than "1", "2" or "3"
                        // matches no branch, so that sentence is neither queued nor raised as an
                        // error and is checked again together with the next chunk.
                        if (levelBean.isFlag){
                            when (levelBean.level) {
                                "1" -> {
                                    // Level 1 reports the sentence, its level-1 words joined by
                                    // set2String and the row's question, then replaces the reply
                                    // with a fixed text; level 3 below does the same with level-3
                                    // words.
                                    sendReturnViolationInfo("$pendingText${messageBean.message}", StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel1("$pendingText${messageBean.message}")),
                                        adapter.data[position].question)
                                    messageText = "数据错误"
                                    isError.set(true)
                                }
                                "2" -> {
                                    val sensitiveWordList = SensitiveWordUtil.getSensitiveWordLevel2("$pendingText${messageBean.message}")
                                    // If several level-2 words match, the last one's mapped reply
                                    // wins. A word without a reply in wordTypeMap is skipped.
                                    for (word in sensitiveWordList){
                                        // If no listed word has a mapping, messageText keeps its
                                        // earlier value, which is empty unless set before, and
                                        // that is what the row shows.
                                        messageText = SensitiveWordUtil.wordTypeMap[word] as String? ?: continue
                                    }
                                    sendReturnViolationInfo("$pendingText${messageBean.message}", StringUtil.set2String(
                                        sensitiveWordList),adapter.data[position].question)
                                    isError.set(true)
                                }
                                "3" -> {
                                    sendReturnViolationInfo("$pendingText${messageBean.message}", StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel3("$pendingText${messageBean.message}")),
                                        adapter.data[position].question)
                                    messageText = "数据错误"
                                    isError.set(true)
                                }
                            }
                        }else{
                            // Clean text is queued whole and pendingText is cleared, so the next
                            // chunk starts a new sentence. Flagged text is never queued, so none
                            // of it is typed out.
                            messageTextArray.add("$pendingText${messageBean.message}")
                            pendingText = ""
                        }
                    }else{
                        // Buffered text is never shown until the sentence it belongs to passes the
                        // check.
                        pendingText += messageBean.message
                    }
                }

                // Close and failure both set isStop. The typing thread decides how to finish, so a
                // failed stream ends like a normal one after the queued text is shown.
                override fun onClosed(eventSource: EventSource) {
                    // A stream that closes before any event has no typing thread, so the row stays
                    // empty and no final result is posted.
                    super.onClosed(eventSource)
                    KLog.e("Close - onClosed:")
                    isStop.set(true)
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    super.onFailure(eventSource, t, response)
                    KLog.e("Error - Failure:" + t?.message)
                    isStop.set(true)
                    // A stream that fails before its first event has no typing thread to finish
                    // it, so the row is closed here.
                    if (!isStart) {
                        isStart = true
                        postStreamFailure(position, adapter, sendStreamChatMsgFinalResult)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Ends the row of a stream that failed before its first event with the failure text, as the
     * typing thread ends a row on an error.
     */
    private fun postStreamFailure(position: Int, adapter: ChatAdapter, result: MutableLiveData<StreamTextBean>) {
        val message = StreamTextBean()
        message.resultMsg = "网络异常，请重试"
        message.position = position
        adapter.data[position].thinking = false
        // The failure text itself becomes the row content, and thinking is cleared because no
        // event arrived to clear it.
        adapter.data[position].content = message.resultMsg
        result.postValue(message)
    }

    val sendStreamAssistantMsgResult = MutableLiveData<StreamTextBean>()
    val sendStreamAssistantMsgFinalResult = MutableLiveData<StreamTextBean>()
    /**
     * 发送流式助手消息，逐字回显到列表
     */
    fun sendStreamAssistantMsg(position: Int, adapter: ChatAdapter,type:Int) {
        try {
            val isError = AtomicBoolean()
            val isStop = AtomicBoolean()
            var isStart = false
            var pendingText = ""
            var errorCode = 0
            var messageText = ""
            val messageTextArray = CopyOnWriteArrayList<String>()
            val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS) // 连接尝试超事件
                .readTimeout(2, TimeUnit.MINUTES) // 读取超时时间
                .writeTimeout(2, TimeUnit.MINUTES) // 写入超时时间
                .build()

            val chat = HashMap<String, Any?>()
            chat["content"] = adapter.data[position].content
            KLog.e("sendStreamAssistantMsg - onStart:${type}")
            // type is sent as the id, and the type field is derived from it: values above 5000
            // give 2, so 5001 sends 2 and 5000 sends 1.
            chat["id"] = type
            if (type > 5000){
                chat["type"] = 2
            }else{
                chat["type"] = 1
            }
            val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
            val encryptData = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(chat))
            val postBody: RequestBody = Gson().toJson(encryptData).toRequestBody(mediaType)
            val request: Request = Request.Builder()
                .url("https://www.chatservice.example/miniapp/chat/stream/aiAssistantNew")
                .header("Accept", "text/event-stream")
                .addHeader("token", SpUser.getToken())
                .post(postBody)
                .build()
            adapter.data[position].content = ""

            EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
                // Inside this listener the event's type parameter shadows the method's type; the
                // body was built earlier, so it used the method's value.
                override fun onEvent(
                    eventSource: EventSource,
                    id: String?,
                    type: String?,
                    data: String
                ) {
                    super.onEvent(eventSource, id, type, data)
                    KLog.e("Event - onEvent:$data")
                    val messageBean = Gson().fromJson(data, StreamTextBean::class.java)
                    // As in sendStreamChatMsg, the first event starts the typer and may refresh
                    // the limit count.
                    if (!isStart){
                        isStart = true
                        if (SpUser.getStatus() == 1 && SpUser.getCountLimit() > 0){
                            getLimitCount()
                        }
                        thread {
                            for (i in 0 until 100000000) {
                                //强制退出
                                if (isError.get()){
                                    val message = StreamTextBean()
                                    message.resultMsg = "不第三方校验"
                                    message.resultCode = errorCode
                                    message.position = position
                                    adapter.data[position].canSpeaking = false
                                    adapter.data[position].content = messageText
                                    sendStreamAssistantMsgFinalResult.postValue(message)
                                    break
                                }
                                if (messageTextArray.size > 0){
                                    val messageArray = messageTextArray[0].toCharArray()
                                    for (textValue in messageArray){
                                        //强制退出
                                        if (isError.get()){
                                            val message = StreamTextBean()
                                            message.resultMsg = "不第三方校验"
                                            message.resultCode = errorCode
                                            message.position = position
                                            adapter.data[position].canSpeaking = false
                                            adapter.data[position].content = messageText
                                            sendStreamAssistantMsgFinalResult.postValue(message)
                                            return@thread
                                        }
                                        Thread.sleep(80)
                                        val oldMessage = adapter.data[position].content
                                        adapter.data[position].content = "$oldMessage${textValue}"
                                        sendStreamAssistantMsgResult.postValue(messageBean)
                                    }
                                    messageTextArray.removeAt(0)
                                    continue
                                }
                                if (isStop.get()){
                                    val message = StreamTextBean()
                                    message.position = position
                                    adapter.data[position].canSpeaking = true
                                    sendStreamAssistantMsgFinalResult.postValue(message)
                                    break
                                }
                                Thread.sleep(100)
                            }
                        }
                    }
                    messageBean.position = position

                    adapter.data[position].thinking = false
                    adapter.data[position].canSpeaking = false

                    if (!TextUtils.isEmpty(messageBean.resultMsg)){
                        messageText = messageBean.resultMsg
                        errorCode = messageBean.resultCode
                        isError.set(true)
                        return
                    }
                    // Same sentence check as in sendStreamChatMsg, with level 2 also reading
                    // wordTypeMap for the replacement text.
                    if (WordUtil.isChineseSymbol(messageBean.message) || messageBean.end){
                        val contentStr = "$pendingText${messageBean.message}"
                        val mContent = contentStr.trim().lowercase(Locale.ROOT)
                        val levelBean = SensitiveWordUtil.contains(mContent)
                        if (levelBean.isFlag){
                            when (levelBean.level) {
                                "1" -> {
                                    sendReturnViolationInfo("$pendingText${messageBean.message}", StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel1("$pendingText${messageBean.message}")),
                                    adapter.data[position].question)
                                    messageText = "数据错误"
                                    isError.set(true)
                                }
                                "2" -> {
                                    val sensitiveWordList = SensitiveWordUtil.getSensitiveWordLevel2("$pendingText${messageBean.message}")
                                    for (word in sensitiveWordList){
                                        messageText = SensitiveWordUtil.wordTypeMap[word] as String? ?: continue
                                    }
                                    sendReturnViolationInfo("$pendingText${messageBean.message}", StringUtil.set2String(
                                        sensitiveWordList),adapter.data[position].question)
                                    isError.set(true)
                                }
                                "3" -> {
                                    sendReturnViolationInfo("$pendingText${messageBean.message}", StringUtil.set2String(
                                        SensitiveWordUtil.getSensitiveWordLevel3("$pendingText${messageBean.message}")),
                                        adapter.data[position].question)
                                    messageText = "数据错误"
                                    isError.set(true)
                                }
                            }
                        }else{
                            messageTextArray.add("$pendingText${messageBean.message}")
                            pendingText = ""
                        }
                    }else{
                        pendingText += messageBean.message
                    }
                }

                override fun onClosed(eventSource: EventSource) {
                    super.onClosed(eventSource)
                    KLog.e("Close - onClosed:")
                    // Only signals the typer, as in sendStreamChatMsg.
                    isStop.set(true)
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    super.onFailure(eventSource, t, response)
                    KLog.e("Error - Failure:" + t?.message)
                    isStop.set(true)
                    // A stream that fails before its first event has no typing thread to finish
                    // it, so the row is closed here.
                    if (!isStart) {
                        isStart = true
                        postStreamFailure(position, adapter, sendStreamAssistantMsgFinalResult)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新数据库问题状态
     */
    fun updateAiInfo(context: Context,bean: ChatAIInfoBean) {
        viewModelScope.launch {
            // The update runs in viewModelScope and posts no LiveData from here.
            updateAiInfoTask(context,bean)
        }
    }


    val deleteChatInfoResult = MutableLiveData<Boolean>()
    /**
     * 从数据库删除聊天信息
     */
    fun deleteChatInfo(context: Context,bean: ChatAIInfoBean) {
        viewModelScope.launch {
            // The delete runs in viewModelScope; this view model is passed along with the row.
            deleteChatInfoTask(context,bean,this@ChatViewModel)
        }
    }

    // ============== 通用接口 ============== //
    val getHotWordsResult = MutableLiveData<HotWordBean>()
    /**
     * 获取热词
     */
    fun getHotWords() {
        // The second block receives the result as it, the third posts null, and the fourth calls
        // the finish hook.
        launchOnlyResultBody({
            val service = RetrofitUtils.getService(ChatService::class.java)
            val token = SpUser.getToken()
            service.getHotWords(token)
        }, {
            // For two channel values one title is removed; a third channel value further down
            // removes two titles.
            val channelFlag =  TextUtils.equals("huawei",ChannelHelper.getChannel()) || TextUtils.equals("oppo",ChannelHelper.getChannel())
            if (channelFlag){
                // The early return happens only with a non-empty list; an empty or null list falls
                // through to the next check and is posted unchanged.
                if (!it.list.isNullOrEmpty()){
                    // Walking from the end lets removeAt drop items without shifting indices not
                    // yet visited; with titles X, T, Y where T matches, indices 2, 1 and 0 are
                    // checked and only index 1 is removed.
                    for (index in it.list!!.size - 1 downTo 0) {
                        if (TextUtils.equals("难题破解", it.list!![index].title)) {
                            it.list!!.removeAt(index)
                        }
                    }
                    // The posted bean is the same object, edited in place.
                    getHotWordsResult.value = it
                    return@launchOnlyResultBody
                }
            }
            if (TextUtils.equals("vivo", ChannelHelper.getChannel())){
                if (!it.list.isNullOrEmpty()){
                    for (index in it.list!!.size - 1 downTo 0) {
                        if (TextUtils.equals("难题破解", it.list!![index].title)) {
                            it.list!!.removeAt(index)
                        } else if (TextUtils.equals("学习工作", it.list!![index].title)) {
                            it.list!!.removeAt(index)
                        }
                    }
                }
            }
            getHotWordsResult.value = it
        }, {
            getHotWordsResult.value = null
        }, {
            onHotWordsFinished()
        },false)
    }

    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean>()
    /**
     * 提交违规内容
     */
    fun sendViolationInfo(content: String,word:String,type:String) {
        launchOnlyResultBody({
            // The request takes the content, the matched word and a type, and the success handler
            // also gets this view model.
            sendViolationInfoRequest(content,word,type)
        }, {
            onSendViolationInfo(it,type,word,this@ChatViewModel)
        }, {
            sendViolationInfoResult.value = null
        }, {
            onSendViolationInfoFinished()
        }, false)
    }

    /**
     * Both stream filters call this with the flagged sentence, its matched words joined into one
     * string and the row's question; no LiveData is set here.
     */
    fun sendReturnViolationInfo(content: String,word:String,question:String) {
        launchNoResultBody({
            sendReturnViolationInfoRequest(content,word,question)
        }, {
            onSendReturnViolationInfoStarted()
        }, {
            onSendReturnViolationInfoFailed(it)
        }, {
            onSendReturnViolationInfoFinished()
        }, false)
    }

    val getChatMarqueeResult = MutableLiveData<ChatMarqueeBean>()
    //获取跑马灯信息
    fun getChatMarquee() {
        launchOnlyResultBody({
            getChatMarqueeRequest()
        }, {
            getChatMarqueeResult.value = it
        }, {
            getChatMarqueeResult.value = null
        }, {
            onChatMarqueeFinished()
        }, false)
    }

    val getLimitCountResult = MutableLiveData<CountLimitBean>()
    /**
     * 获取独立用户次数限制情况
     */
    fun getLimitCount() {
        // The stream methods also call this on their first event when status is 1 and countLimit
        // is above 0.
        launchOnlyResultBody({
            getLimitCountRequest()
        }, {
            // The limits are written to SpUser before the event is posted, so subscribers reading
            // SpUser see the new values.
            SpUser.setCountLimit(it.countLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            EventBusHelper.post(LimitCountEvent())

            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {
            onLimitCountFinished()
        },false)
    }

    val thirdPartySensitiveCheckResult = MutableLiveData<ChatAIInfoBean>()
    /**
     * 第三方安全校验
     */
    fun thirdPartySensitiveCheck(chatAIInfoBean: ChatAIInfoBean) {
        launchNoResultBody({
            thirdPartySensitiveCheckRequest(chatAIInfoBean)
        }, {
            // On success the bean passed in is posted back unchanged, so the observer receives the
            // row that was checked.
            thirdPartySensitiveCheckResult.value = chatAIInfoBean
        }, {
            onThirdPartySensitiveCheckFailed(it,chatAIInfoBean,this@ChatViewModel)
        }, {
            onThirdPartySensitiveCheckFinished()
        }, false)
    }

    fun streamSensitiveCheck(context: Context,adapter: ChatAdapter,position: Int) {
        launchNoResultBody({
            // The adapter and position go to the request and to the failure handler, and no
            // LiveData is set here.
            streamSensitiveCheckRequest(adapter, position)
        }, {
            onStreamSensitiveCheckStarted()
        }, {
            onStreamSensitiveCheckFailed(it,adapter,position,this@ChatViewModel,context)
        }, {
            onStreamSensitiveCheckFinished()
        }, false)
    }

    /**
     * Typed as nullable, and the failure handler posts null.
     */
    val getUnPayOrderResult = MutableLiveData<UnPayBean?>()
    /**
     * 检查是否拦截支付
     */
    fun getUnPayOrder() {
        launchOnlyResultBody({
            getUnPayOrderRequest()
        }, {
            getUnPayOrderResult.value = it
        }, {
            getUnPayOrderResult.value = null
        }, {
            onUnPayOrderFinished()
        },false)
    }

    val getLastFeedBackReplyResult = MutableLiveData<LastFeedBackReplyBean>()
    /**
     * 获取最后反馈的回复
     */
    fun getLastFeedBackReply() {
        // As with the other result fields, null here marks a failed request.
        launchOnlyResultBody({
            getLastFeedBackReplyRequest()
        }, {
            getLastFeedBackReplyResult.value = it
        }, {
            getLastFeedBackReplyResult.value = null
        }, {
            onLastFeedBackReplyFinished()
        }, false)
    }
}
