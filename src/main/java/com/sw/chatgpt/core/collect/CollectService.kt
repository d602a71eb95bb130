/*
 * Retrofit API for the user's collected messages: a POST that carries only the token header and is
 * answered with a CollectionBean.
 */
package com.sw.chatgpt.core.collect

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.collect.bean.CollectionBean
import retrofit2.http.Header
import retrofit2.http.POST

interface CollectService {
    /** What ChatService.addMsgCollection added for this user. */
    @POST("chat/getMsgCollection")
    suspend fun getMsgCollection(@Header("token") token: String): BodyResult<CollectionBean>
}
