/*
 * Builds a login request from a third-party platform profile, the saved visitor, the channel and
 * device details, then encrypts it and posts it to SplashService.login. The map is filled in a
 * fixed order: identity fields, a block chosen by loginPlatform, channel, device info, and finally
 * the fields CommonUtil.getDeviceCode writes into the same map.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.silas.log.KLog
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

/**
 * 登录
 */
suspend fun VoiceChatViewModel.login(entity: ThreePlatformUserInfoEntity, context: Context): BodyResult<LoginBean> {

    val map = HashMap<String,Any>()
    map["appId"] = ConfigManager.getInstance().AD_ID
    map["wxId"] = entity.id
    map["name"] = entity.name
    map["imgUrl"] = entity.iconUrl

    // The type key equals loginPlatform for values 1 to 5; any other value adds no type key.
    // Platforms 1, 2, 4 and 5 send the saved userId as visitorId when it is not 0; platform 3
    // never sends it.
    when(entity.loginPlatform) {
        1 -> {
            map["type"] = 1
            if(SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }
        2 -> {
            map["type"] = 2
            if(SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }
        3 -> {
            map["type"] = 3
        }
        4 -> {
            map["type"] = 4
            if(SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }
        5 -> {
            map["type"] = 5
            // Platform 5 also sends the phone token from SpUser, with phoneType fixed to "token".
            map["phoneType"] = "token"
            map["phoneToken"] = SpUser.getPhoneToken()
            if(SpUser.getUserInfo().userId != 0L) {
                map["visitorId"] = SpUser.getUserInfo().userId
            }
        }
    }

    map["channel"] = ChannelHelper.getChannel(context)
    // childChannel is added only when the sub channel is non-empty.
    if(!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
        map["childChannel"] = ChannelHelper.getSubChannel(context)
    }
    map["brand"] = UuidHelper.getDeviceBrand()
    map["model"] = UuidHelper.getDeviceModel()
    map["version"] = UuidHelper.getSystemVersion()
    map["appVersion"] = AppInfoUtils.getVersionCode(context)
    // This call must come before Gson serialization, because it adds its fields to the map.
    CommonUtil.getDeviceCode(context, map)
    KLog.e("$map")
    val service = RetrofitUtils.getService(SplashService::class.java)
    val encryptMap = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    return service.login(encryptMap)
}
