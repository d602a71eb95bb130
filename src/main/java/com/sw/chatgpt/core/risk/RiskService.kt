package com.sw.chatgpt.core.risk

import com.sw.basiclib.http.NoBodyResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Called before any login, so no token header is sent.
 */
interface RiskService {
    /**
     * Body: the encrypted map of appId, channel, brand, model, version, appVersion and the device
     * codes (imei, mac, androidId, oaid). resultCode 1 = the device may use the app. No token.
     */
    @POST("app/checkRisk")
    suspend fun checkRisk(@Body map: HashMap<String, Any>): NoBodyResult
}
