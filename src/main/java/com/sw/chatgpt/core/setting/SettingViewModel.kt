/*
 * Backs the settings screen by starting server requests and handing their outcomes to the screen,
 * either through MutableLiveData fields it can observe or by writing into SpUser. Login builds a
 * parameter map from the platform user, the channel and the device, then sends it as JSON through
 * the encryption helper. On success it stores the returned profile, token and quotas in SpUser,
 * posts refresh events, binds platform info and finally sets isLogin. The other requests send
 * SpUser.token, so they depend on a login having stored it first. The LiveData-backed calls
 * publish false or null on failure, while getLimitCount keeps its old SpUser values.
 */
package com.sw.chatgpt.core.setting

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.bind_platform_info.BindPlatformInfoHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.core.update.UpdateBean
import com.sw.chatgpt.core.user.UserCenterService
import com.sw.chatgpt.core.user.bean.ChatPraiseBean
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.CommonUtil
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    /**
     * Not written by this class itself; deleteAll passes the whole view model to deleteAllAsync.
     */
    val deleteAllResult = MutableLiveData<Boolean?>()

    val updateResult = MutableLiveData<UpdateBean?>()

    /**
     * True after a successful login and false after a failed one.
     */
    var isLogin: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    val getChatPraiseResult = MutableLiveData<ChatPraiseBean?>()

    val addTryCountByPraiseResult = MutableLiveData<Boolean?>()

    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean?>()


    val chatCheckStoreResult = MutableLiveData<Boolean?>()


    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    fun deleteAll(context: Context) {
        viewModelScope.launch {
            deleteAllAsync(context, this@SettingViewModel)
        }
    }


    fun getVersionInfo(activity: BaseActivity) {
        viewModelScope.launch {
            getVersionInfoAsync(activity, this@SettingViewModel)
        }
    }


    /**
     * Logs in through the given platform; the request parameters are sent encrypted.
     */
    fun login(
        context: Context,
        entity: ThreePlatformUserInfoEntity,
        code: String
    ) {
        // The first lambda builds and sends the request, and its result is the body handed to the
        // success lambda.
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["appId"] = ConfigManager.getInstance().AD_ID


            map["wxId"] = entity.id
            map["name"] = entity.name
            map["imgUrl"] = entity.iconUrl


            // A stored userId of 0 counts as none, so no visitorId is sent. Type 3 never sends a
            // visitorId, and a platform outside 1 to 5 sends no type at all. For example, platform
            // 5 with userId 42 sends type 5, phoneType "code", the code and visitorId 42.
            when (entity.loginPlatform) {
                1 -> {
                    map["type"] = 1
                    if (SpUser.userInfo.userId != 0L)
                        map["visitorId"] = SpUser.userInfo.userId
                }
                2 -> {
                    map["type"] = 2
                    if (SpUser.userInfo.userId != 0L)
                        map["visitorId"] = SpUser.userInfo.userId
                }
                3 -> {
                    map["type"] = 3
                }

                4 -> {
                    map["type"] = 4
                    if (SpUser.userInfo.userId != 0L)
                        map["visitorId"] = SpUser.userInfo.userId
                }

                5 -> {
                    map["type"] = 5
                    map["phoneType"] = "code"
                    map["code"] = code
                    if (SpUser.userInfo.userId != 0L)
                        map["visitorId"] = SpUser.userInfo.userId
                }
            }
            map["channel"] = ChannelHelper.getChannel(context)
            // childChannel is added only when the sub-channel is non-empty.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context)))
                map["childChannel"] = ChannelHelper.getSubChannel(context)
            map["brand"] = UuidHelper.getDeviceBrand()
            map["model"] = UuidHelper.getDeviceModel()
            map["version"] = UuidHelper.getSystemVersion()
            map["appVersion"] = AppInfoUtils.getVersionCode(context)
            // Gets the map itself, so any entries it adds are serialised along with the rest.
            CommonUtil.getDeviceCode(context, map)
            // Minus builds a new map without the code entry, so the log leaves out the code while
            // the map that is sent still has it.
            KLog.e((map - "code").toString())


            // Gson turns the map into JSON, and encryptMap encrypts that JSON before it is passed
            // to the login call.
            RetrofitUtils.getService(UserCenterService::class.java)
                .login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))


        }, {
            val userInfo = UserInfoEntity(
                it.wxId,
                it.name,
                it.imgUrl,
                it.appId,
                it.type,
                it.wordCount,
                it.status,
                it.outDate,
                it.countLimit,
                it.userId
            )
            // The token is saved here, before BindPlatformInfoHelper reads SpUser.token below.
            SpUser.saveUserInfo(userInfo)
            SpUser.token = it.token
            SpUser.status = it.status
            SpUser.outDate = it.outDate
            SpUser.wordCount = it.wordCount
            SpUser.countLimit = it.countLimit
            SpUser.toolLimit = it.toolLimit
            SpUser.aiLimit = it.aiLimit
            SpUser.assistLimit = it.assistLimit
            SpUser.alertCount = it.violationCount
            SpUser.alertStartTime = it.violationStartTime
            SpUser.alertEndTime = it.violationEndTime
            SpUser.alertStatus = it.silence
            SpUser.phoneToken = it.phoneToken

            // Visitor logins (type 3) are not remembered as the last login
            if (it.type != 3)
                SpUser.lastLogin = it.type

            // Keeps the avatar URL under "User_Icon" in the MoorSPUtils preferences.
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)



            // The events are posted only after SpUser holds the new login state, so listeners that
            // read it see current values.
            EventBusHelper.post(RefreshChatEvent())
            EventBusHelper.post(RefreshLoginEvent())
            BindPlatformInfoHelper.bindInfo(context, SpUser.token)

            // Set last, after all storage, events and binding above have run.
            isLogin.value = true
        }, {

            // On failure the server's errMsg is shown as a toast before observers get false.
            ToastUtil.show(it.errMsg)
            isLogin.value = false

        }, {  }, false
        )


    }


    fun getChatPraise() {
        launchOnlyResultBody(
            {
                // The stored token identifies the user; the bean is published as is, or null on
                // failure.
                RetrofitUtils.getService(UserCenterService::class.java).getChatPraise(SpUser.token)
            }, {
                getChatPraiseResult.value = it
            }, {
                getChatPraiseResult.value = null
            }, {  }, false
        )
    }


    /**
     * Sends type in an encrypted JSON map the same way login does. The call returns no body, so
     * observers only get true or false.
     */
    fun addTryCountByPraise( type:Int) {
        launchNoResultBody(
            {
                val map = HashMap<String, Any?>()
                map["type"] = type
                RetrofitUtils.getService(UserCenterService::class.java)
                    .addTryCountByPraise(SpUser.token, CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
            }, {
                addTryCountByPraiseResult.value = true
            }, {
                addTryCountByPraiseResult.value = false
            }, {  }, false
        )
    }


    /**
     * Copies six quota counters from the response into SpUser. The error lambda is empty, so on
     * failure the earlier values remain.
     */
    fun getLimitCount() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(ChatService::class.java).getLimitCount(SpUser.token)
            }, {

                SpUser.countLimit = it.countLimit
                SpUser.toolLimit = it.toolLimit
                SpUser.aiLimit = it.aiLimit
                SpUser.assistLimit = it.assistLimit
                SpUser.drawLimit = it.drawLimit
                SpUser.callLimit = it.callLimit


            }, {

            }, {  }, false
        )
    }


    fun hasChatPraiseRecord() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(UserCenterService::class.java).hasChatPraiseRecord(SpUser.token)
            }, {
                hasChatPraiseRecordResult.value = it
            }, {
                hasChatPraiseRecordResult.value = null
            }, {  }, false
        )
    }


    /**
     * Returns no body, so the outcome is reduced to true on success and false on failure.
     */
    fun chatCheckStore() {
        launchNoResultBody(
            {
                RetrofitUtils.getService(UserCenterService::class.java).chatCheckStore(SpUser.token)
            }, {
                chatCheckStoreResult.value = true
            }, {
                chatCheckStoreResult.value = false
            }, {  }, false
        )
    }


}
