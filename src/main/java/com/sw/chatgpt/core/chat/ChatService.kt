/*
 * Retrofit interface with suspend calls to the chat endpoints, so callers must run them inside a
 * coroutine. Every call puts the given token in a "token" header. Calls that take a HashMap send
 * it as the request body. Calls that return data wrap it in BodyResult<T>, and the rest return
 * NoBodyResult.
 */
package com.sw.chatgpt.core.chat

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.chat.bean.CountLimitBean
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.chat.bean.UnPayBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ChatService {
    @POST("chat/verifyWord")
    suspend fun verifyWord(@Header("token") token :String, @Body map: HashMap<String, Any>): NoBodyResult

    @POST("chat/sendViolationInfoNew")
    suspend fun sendViolationInfo(@Header("token") token :String, @Body map: HashMap<String, Any>): BodyResult<ViolationInfoBean>

    @POST("chat/sendReturnViolationWord")
    suspend fun sendReturnViolationInfo(@Header("token") token :String, @Body map: HashMap<String, Any>): NoBodyResult

    @GET("chat/getUnpayOrderNew")
    suspend fun getUnpayOrder(@Header("token") token :String): BodyResult<UnPayBean>

    /**
     * These POST calls carry no request body; the token header is their only input, as with the
     * four POST calls that follow.
     */
    @POST("chat/getLastFeedBackReply")
    suspend fun getLastFeedBackReply(@Header("token") token: String) : BodyResult<LastFeedBackReplyBean>

    @POST("chat/getHotWords")
    suspend fun getHotWords(@Header("token") token: String) : BodyResult<HotWordBean>

    @POST("chat/getChatMarquee")
    suspend fun getChatMarquee(@Header("token") token: String) : BodyResult<ChatMarqueeBean>

    @POST("chat/getLimitCount")
    suspend fun getLimitCount(@Header("token") token: String) : BodyResult<CountLimitBean>

    @POST("chat/addMsgCollection")
    suspend fun addMsgCollection(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult
}
