package com.sw.chatgpt.core.main.assistant

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call. */
interface AssistantService {
    /**
     * Takes only the token header and sends no body.
     */
    @POST("assistant/getAssistantTypes")
    suspend fun getAssistantTypes(@Header("token") token: String): BodyResult<AssistantTypeBean>

    /** Body: typeId (a category id). */
    @POST("assistant/getAssistantsByType")
    suspend fun getAssistantsByType(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<AssistantBean>
}
