package com.sw.chatgpt.core.video

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call. */
interface VideoService {
    /**
     * Needs only the token header and sends no body, so every caller gets the full set of types.
     */
    @POST("video/getVideoTemplateTypes")
    suspend fun getVideoTemplateTypes(@Header("token") token: String): BodyResult<VideoTemplateTypeBean>

    /** Body: typeId. */
    @POST("video/getVideoTemplates")
    suspend fun getVideoTemplates(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<VideoTemplateBean>
}
