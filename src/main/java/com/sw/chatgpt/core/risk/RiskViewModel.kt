package com.sw.chatgpt.core.risk

import android.content.Context
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.login.loginRequest
import com.sw.chatgpt.core.login.saveLoginSession
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil
import com.sw.chatgpt.util.DeviceUtils

class RiskViewModel : BaseViewModel() {

    /**
     * Asks the server whether this device may use the app, then checks the login. A device the
     * server refuses stops here; when the server cannot be asked the check lets the device through.
     */
    fun checkRisk(activity: BaseActivity) {
        // Uses the application context, so a request outliving the activity does not keep the
        // activity alive.
        val context = activity.applicationContext
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["appId"] = ConfigManager.getInstance().AD_ID
            map["channel"] = ChannelHelper.getChannel(context)
            map["brand"] = UuidHelper.getDeviceBrand()
            map["model"] = UuidHelper.getDeviceModel()
            map["version"] = UuidHelper.getSystemVersion()
            map["appVersion"] = AppInfoUtils.getVersionCode(context)
            // Adds the device codes to the same map.
            CommonUtil.getDeviceCode(context, map)
            RetrofitUtils.getService(RiskService::class.java)
                .checkRisk(encrypt(map))
        }, {
            // The device is allowed, so the login check follows.
            checkLogin(context)
        }, {
            // code -1: no answer (network); any other code is the server's refusal.
            if (it.code == -1) {
                KLog.e("checkRisk: " + it.errMsg)
                checkLogin(context)
            } else {
                ToastUtil.show(it.errMsg)
            }
        })
    }

    /**
     * With no session yet, logs in as a device user (type 3) and stores the session.
     */
    private fun checkLogin(context: Context) {
        // An existing session is kept. Only a device without one logs in.
        if (SpUser.checkLogin()) return
        launchOnlyResultBody({
            loginRequest(
                context, ThreePlatformUserInfoEntity(
                    DeviceUtils.getDeviceId(context),
                    DeviceUtils.genUid(),
                    ConfigManager.getInstance().DEFAULT_HEAD,
                    3
                )
            )
        }, {
            // Storing the session makes the next checkLogin return early.
            saveLoginSession(context, it)
        }, {
            ToastUtil.show(it.errMsg)
        })
    }
}
