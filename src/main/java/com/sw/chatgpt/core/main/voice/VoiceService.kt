package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.chat.bean.CountLimitBean
import com.sw.chatgpt.core.main.voice.bean.EncryptDataBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Calls of the 视频 tab. Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the answers
 * given as EncryptDataBean hold the whole envelope encrypted in data.
 */
interface VoiceService {
    /** Envelope of VoiceSceneTypeBean. */
    @POST("voice/getCallSceneTypes")
    suspend fun getCallSceneTypes(@Header("token") token: String): EncryptDataBean

    /** Body: id (the scene type). Envelope of VoiceSceneBean. */
    @POST("voice/getChatCallScene")
    suspend fun getChatCallScene(@Header("token") token: String, @Body map: HashMap<String, Any>): EncryptDataBean

    /** Envelope of VoicePortraitBean (resultBody null while the user has none). */
    @POST("voice/queryPortrait")
    suspend fun queryPortrait(@Header("token") token: String): EncryptDataBean

    /** Body: contentId (the answer read aloud). Counts one call use; answers the new quotas. */
    @POST("voice/addTtsRecord")
    suspend fun addTtsRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CountLimitBean>

}
