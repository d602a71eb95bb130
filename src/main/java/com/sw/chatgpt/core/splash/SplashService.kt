package com.sw.chatgpt.core.splash

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.bean.LoginBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * UserCenterService.login posts to the same endpoint. A change to this call belongs there too.
 */
interface SplashService {
    /**
     * The body is the encrypted login map (CryptoOffsiteUtils.encryptMap): appId, wxId, name, imgUrl,
     * type (1..5, 3 = device user), visitorId, channel, childChannel, brand, model, version, appVersion
     * and the device codes. No token: this call is what obtains one.
     */
    @POST("user/login")
    suspend fun login(@Body map: HashMap<String, Any>): BodyResult<LoginBean>
}
