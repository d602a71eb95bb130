/*
 * Handles the server's reply to a login request. A successful reply is written into the local user
 * cache and then announced. A failed reply, or a network error routed through onError, shows the
 * server message; when loginPlatform is 5 it also starts a new login through the shared
 * TokenInterceptor with a device-generated identity. Success needs both resultCode 1 and a
 * non-null body.
 */
package com.sw.chatgpt.http.interceptor

import android.content.Context
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.ClassCallBack
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.util.DeviceUtils
import okhttp3.Call

class TokenLoginCallBack(
    private val context: Context,
    private val entity: ThreePlatformUserInfoEntity,
    private val tokenInterceptor: TokenInterceptor
) : ClassCallBack<BodyResult<LoginBean>>() {
    override fun onResponse(response: BodyResult<LoginBean>, id: Int) {
        // Both checks are needed: a reply with code 1 but no body goes to the failure branch, and
        // its message is toasted.
        if (response.resultCode == 1 && response.resultBody != null) {
            val resultBody = response.resultBody
            val userInfoEntity = UserInfoEntity(
                resultBody.wxId,
                resultBody.name,
                resultBody.imgUrl,
                resultBody.appId,
                resultBody.type,
                resultBody.wordCount,
                resultBody.status, resultBody.outDate, resultBody.countLimit, resultBody.userId
            )
            SpUser.saveUserInfo(userInfoEntity)
            // The token is stored before bindInfo below, because bindInfo reads the token back
            // from SpUser; moving this call after it would bind with the previous token.
            SpUser.setToken(resultBody.token)
            SpUser.setStatus(resultBody.status)
            SpUser.setOutDate(resultBody.outDate)
            SpUser.setWordCount(resultBody.wordCount)
            SpUser.setCountLimit(resultBody.countLimit)
            SpUser.setToolLimit(resultBody.toolLimit)
            SpUser.setAiLimit(resultBody.aiLimit)
            SpUser.setAssistLimit(resultBody.assistLimit)
            SpUser.setDrawLimit(resultBody.drawLimit)
            SpUser.setCallLimit(resultBody.callLimit)
            SpUser.setAlertCount(resultBody.violationCount)
            SpUser.setAlertStartTime(resultBody.violationStartTime)
            SpUser.setAlertEndTime(resultBody.violationEndTime)
            SpUser.setAlertStatus(resultBody.silence)
            SpUser.setPhoneToken(resultBody.phoneToken)
            // The avatar URL is also copied into MoorSPUtils under the "User_Icon" key, apart from
            // the SpUser cache.
            MoorSPUtils.getInstance().put("User_Icon", resultBody.imgUrl, false)
            BindPlatformInfoHelper.bindInfo(context, SpUser.getToken())
            // This is posted last, so subscribers that reload on RefreshLoginEvent read the values
            // already saved above.
            EventBusHelper.post(RefreshLoginEvent())
        } else {
            ToastUtil.show(response.resultMsg)
            // Fall back to a device login when the platform login fails
            if (entity.loginPlatform == 5) {
                // The replacement entity is built from the device id, a freshly generated uid and
                // the configured default head, with 3 as its last argument.
                tokenInterceptor.login(
                    context,
                    ThreePlatformUserInfoEntity(
                        DeviceUtils.getDeviceId(context),
                        DeviceUtils.genUid(),
                        ConfigManager.getInstance().DEFAULT_HEAD,
                        3
                    )
                )
            }
        }
    }

    /**
     * A network or parse error is handled as a failed reply: its message is shown, then the same
     * device-login fallback runs.
     */
    override fun onError(call: Call, e: Exception, id: Int) {
        onResponse(BodyResult<LoginBean>().apply { resultMsg = e.message }, id)
    }
}
