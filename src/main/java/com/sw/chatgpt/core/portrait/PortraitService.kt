package com.sw.chatgpt.core.portrait

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.portrait.bean.MyPortraitBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call.
 */
interface PortraitService {
    /**
     * The token identifies the user. The answer holds all of their portraits.
     */
    @POST("portrait/getMyPortrait")
    suspend fun getMyPortrait(@Header("token") token: String): BodyResult<MyPortraitBean>

    /** Body: id (the portrait), address, soundId. */
    @POST("portrait/savePortraitVoice")
    suspend fun savePortraitVoice(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult
}
