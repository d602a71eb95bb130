package com.sw.chatgpt.core.user

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.user.bean.ChatPraiseBean
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call.
 */
interface UserCenterService {
    /** Same endpoint as SplashService.login. */
    @POST("user/login")
    suspend fun login(@Body map: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * Sends only the token header. Answers with the offer's free-use count and text.
     */
    @POST("user/getChatPraise")
    suspend fun getChatPraise(@Header("token") token: String): BodyResult<ChatPraiseBean>

    /** Body: type (1 问答, 2 创作, 3 助理). Grants the free uses of a five-star review, once. */
    @POST("user/addTryCountByPraise")
    suspend fun addTryCountByPraise(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /**
     * A count above 0 means the reward was already taken and should not be offered again.
     */
    @POST("user/hasChatPraiseRecord")
    suspend fun hasChatPraiseRecord(@Header("token") token: String): BodyResult<ChatPraiseRecordBean>

    /** Success (resultCode 1) means the app is on the store, so the review reward can be offered. */
    @POST("user/chatCheckStore")
    suspend fun chatCheckStore(@Header("token") token: String): NoBodyResult
}
