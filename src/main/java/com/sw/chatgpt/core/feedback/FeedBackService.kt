package com.sw.chatgpt.core.feedback

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call.
 */
interface FeedBackService {
    /** The user's answer feedback with the replies, newest first. */
    @POST("feedback/getFeedBackReply")
    suspend fun getFeedBackReply(@Header("token") token: String): BodyResult<LastFeedBackReplyBean>

    /** Body: id. Marks the reply of one feedback read. */
    @POST("feedback/readFeedBackReply")
    suspend fun readFeedBackReply(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /** Body: question, answer, advice. Answers the stored feedback (with its id). */
    @POST("feedback/submitUserFeedback")
    suspend fun submitUserFeedback(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<LastFeedBackReplyBean.Data>

    /** Body: content. A function feedback (suggestion) text. */
    @POST("feedback/submitFeedback")
    suspend fun submitFeedback(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult
}
