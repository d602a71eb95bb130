package com.sw.chatgpt.core.update

import com.sw.basiclib.http.BodyResult
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Callers treat any resultCode other than 1 as "no version information".
 */
interface UpdateService {
    /** Also answered without a session (token empty before the first login). */
    @POST("app/getVersionInfo")
    suspend fun getVersionInfo(@Header("token") token: String): BodyResult<UpdateBean>
}
