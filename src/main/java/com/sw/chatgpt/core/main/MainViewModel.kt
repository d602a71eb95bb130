/*
 * Runs the main screen's background requests. The voice list, quotas and paint config are cached
 * into preferences (SpSound, SpUser, SpPaintConfig) without posting anything. The user actions
 * post their outcomes to LiveData: the praise reward, QR scan and login, invitations, store check
 * and praise record. Requests go to MainService, ChatService or UserCenterService with the stored
 * token, and parameters travel in an encrypted map. Failure handlers toast the server's message,
 * except chatCheckStore and hasChatPraiseRecord, which post false or null without a toast.
 */
package com.sw.chatgpt.core.main

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.bean.InvitedUserInfoBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.user.UserCenterService
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.sound.SpSound

class MainViewModel : BaseViewModel() {

    val addTryCountByPraiseResult = MutableLiveData<Boolean>()

    val scanQrResult = MutableLiveData<String>()

    val qrLoginResult = MutableLiveData<Boolean>()

    val getInvitedUserInfoResult = MutableLiveData<InvitedUserInfoBean?>()

    val invitedUserResult = MutableLiveData<Boolean>()

    val chatCheckStoreResult = MutableLiveData<Boolean>()

    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean?>()

    /**
     * Keeps the AI voice list (SpSound).
     */
    fun getAiSound() {
        launchOnlyResultBody({
            RetrofitUtils.getService(MainService::class.java).getAiSound(SpUser.getToken())
        }, {
            // Nothing is posted; screens read the voices from SpSound.
            SpSound.save(it)
        })
    }

    /**
     * Quotas into SpUser.
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(SpUser.getToken())
        }, {
            // Only the six limits are refreshed here; word count, status and violation fields keep
            // the values stored at login.
            SpUser.countLimit = it.countLimit
            SpUser.toolLimit = it.toolLimit
            SpUser.aiLimit = it.aiLimit
            SpUser.assistLimit = it.assistLimit
            SpUser.drawLimit = it.drawLimit
            SpUser.callLimit = it.callLimit
        })
    }

    /**
     * Keeps the point cost of each drawing type (SpPaintConfig).
     */
    fun getPaintConfig() {
        launchOnlyResultBody({
            RetrofitUtils.getService(MainService::class.java).getPaintConfig(SpUser.getToken())
        }, {
            // Nothing is posted; the point costs are read from SpPaintConfig.
            SpPaintConfig.save(it)
        })
    }

    fun addTryCountByPraise(type: Int) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["type"] = type
            RetrofitUtils.getService(UserCenterService::class.java)
                .addTryCountByPraise(SpUser.getToken(), encrypt(map))
        }, {
            // true follows a granted reward, and false follows the error toast.
            addTryCountByPraiseResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addTryCountByPraiseResult.value = false
        })
    }

    /**
     * Passes the code on once the server knows it was scanned; "" when it refused.
     */
    fun scanQr(qrcode: String) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["qrcode"] = qrcode
            RetrofitUtils.getService(MainService::class.java).scanQr(SpUser.getToken(), encrypt(map))
        }, {
            // MainService has scanQr mark the code as scanned and qrLogin log the page in, so the
            // posted code is the value a following qrLogin call takes.
            scanQrResult.value = qrcode
        }, {
            ToastUtil.show(it.errMsg)
            scanQrResult.value = ""
        })
    }

    fun qrLogin(qrcode: String) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["qrcode"] = qrcode
            RetrofitUtils.getService(MainService::class.java).qrLogin(SpUser.getToken(), encrypt(map))
        }, {
            // true once the web page is logged in as this user; false after the error toast.
            qrLoginResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            qrLoginResult.value = false
        })
    }

    fun getInvitedUserInfo(inviteCode: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["inviteCode"] = inviteCode
            RetrofitUtils.getService(MainService::class.java)
                .getInvitedUserInfo(SpUser.getToken(), encrypt(map))
        }, {
            getInvitedUserInfoResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            // null signals the failure to observers, after the toast.
            getInvitedUserInfoResult.value = null
        })
    }

    fun invitedUser(inviteCode: String) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["inviteCode"] = inviteCode
            RetrofitUtils.getService(MainService::class.java).invitedUser(SpUser.getToken(), encrypt(map))
        }, {
            // true once this user is bound to the inviter; false after the error toast.
            invitedUserResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            invitedUserResult.value = false
        })
    }

    fun chatCheckStore() {
        launchNoResultBody({
            RetrofitUtils.getService(UserCenterService::class.java).chatCheckStore(SpUser.getToken())
        }, {
            chatCheckStoreResult.value = true
        }, {
            // A failure posts false with no toast, so the observer alone decides what the user
            // sees.
            chatCheckStoreResult.value = false
        })
    }

    fun hasChatPraiseRecord() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserCenterService::class.java).hasChatPraiseRecord(SpUser.getToken())
        }, {
            hasChatPraiseRecordResult.value = it
        }, {
            // A failure posts null with no toast, so observers cannot tell a failed request from a
            // missing record by a message.
            hasChatPraiseRecordResult.value = null
        })
    }
}
