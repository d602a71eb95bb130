/*
 * Sends the server login and stores its result. loginRequest fills a map with app, platform user,
 * channel and device fields, encrypts its JSON with CryptoOffsiteUtils, and posts it through
 * SplashService.login. saveLoginSession writes the returned user, token, quotas and violation
 * state into SpUser. It then binds platform info with the new token and posts RefreshLoginEvent.
 * Call saveLoginSession only with the bean of a successful loginRequest.
 */
package com.sw.chatgpt.core.login

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.splash.SplashService
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil

/**
 * Logs in with the platform user (type = entity.loginPlatform; 3 = device user), with the fields
 * SettingViewModel.login sends. A device login never sends the earlier visitor id.
 */
suspend fun loginRequest(context: Context, entity: ThreePlatformUserInfoEntity): BodyResult<LoginBean> {
    val map = HashMap<String, Any?>()
    map["appId"] = ConfigManager.getInstance().AD_ID
    map["wxId"] = entity.id
    map["name"] = entity.name
    map["imgUrl"] = entity.iconUrl
    map["type"] = entity.loginPlatform
    // Example: a stored device user with id 1234 who logs in through WeChat sends visitorId 1234.
    // A stored id of 0 adds no key at all.
    if (entity.loginPlatform != 3 && SpUser.getUserInfo().userId != 0L)
        map["visitorId"] = SpUser.getUserInfo().userId
    map["channel"] = ChannelHelper.getChannel(context)
    // The childChannel key is left out entirely when the sub-channel is empty.
    if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context)))
        map["childChannel"] = ChannelHelper.getSubChannel(context)
    map["brand"] = UuidHelper.getDeviceBrand()
    map["model"] = UuidHelper.getDeviceModel()
    map["version"] = UuidHelper.getSystemVersion()
    map["appVersion"] = AppInfoUtils.getVersionCode(context)
    // getDeviceCode receives the map before it is serialised, so any fields it adds are sent as
    // well.
    CommonUtil.getDeviceCode(context, map)
    return RetrofitUtils.getService(SplashService::class.java)
        .login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}

/**
 * Stores the session the way TokenLoginCallBack does, then tells the screens (RefreshLoginEvent).
 */
fun saveLoginSession(context: Context, bean: LoginBean) {
    // UserInfoEntity takes its fields by position, so this argument order must match its
    // constructor.
    SpUser.saveUserInfo(
        UserInfoEntity(
            bean.wxId, bean.name, bean.imgUrl, bean.appId, bean.type,
            bean.wordCount, bean.status, bean.outDate, bean.countLimit, bean.userId
        )
    )
    // The token is stored before bindInfo below reads SpUser.token.
    SpUser.token = bean.token
    SpUser.status = bean.status
    SpUser.outDate = bean.outDate
    SpUser.wordCount = bean.wordCount
    SpUser.countLimit = bean.countLimit
    SpUser.toolLimit = bean.toolLimit
    SpUser.aiLimit = bean.aiLimit
    SpUser.assistLimit = bean.assistLimit
    SpUser.drawLimit = bean.drawLimit
    SpUser.callLimit = bean.callLimit
    SpUser.alertCount = bean.violationCount
    SpUser.alertStartTime = bean.violationStartTime
    SpUser.alertEndTime = bean.violationEndTime
    SpUser.alertStatus = bean.silence
    SpUser.phoneToken = bean.phoneToken
    // lastLogin records only platform logins, so a device login keeps the previous platform.
    if (bean.type != 3)
        SpUser.lastLogin = bean.type
    // Keeps the avatar URL in the customer service SDK's preferences under "User_Icon".
    MoorSPUtils.getInstance().put("User_Icon", bean.imgUrl, false)
    BindPlatformInfoHelper.bindInfo(context, SpUser.token)
    // Posted last, so listeners that reload on this event read the session that has just been
    // stored.
    EventBusHelper.post(RefreshLoginEvent())
}
