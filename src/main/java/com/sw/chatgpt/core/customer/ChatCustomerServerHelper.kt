/*
 * Connects the user to the 7moor online customer service. The one-argument startServer builds the
 * custom field from stored user data and passes the configured access id. The three-argument form
 * toasts "connecting", then toasts success or failure from the listener while IMChatManager
 * initialises with the application context.
 */
package com.sw.chatgpt.core.customer

import android.app.Activity
import com.moor.imkf.IMChatManager
import com.moor.imkf.InitListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.config.ConfigManager

/**
 * Opens the online customer service (7moor). The custom field tells the agent who asks:
 * "app:name:membership:userId".
 */
class ChatCustomerServerHelper {

    fun startServer(activity: Activity) {
        val status = SpUser.getStatus()
        // Status 1 maps to non-member, 2 to member, and any other value to lifetime member. For
        // example, status 2, name "A", user id 42 in app "X" gives "X:A:会员:42".
        val customField = AppInfoUtils.getAppName(activity) + ":" + SpUser.getUserInfo().name + ":" +
                (if (status == 1) "非会员" else if (status == 2) "会员" else "终身会员") + ":" +
                SpUser.getUserInfo().userId
        // The user id is sent again, as text, as the chat SDK's own user id.
        startServer(ConfigManager.getInstance().KF_ACCESS_ID, customField, SpUser.getUserInfo().userId.toString())
    }

    fun startServer(accessId: String, customField: String, userId: String) {
        ToastUtil.show("正在连接在线客服…")
        IMChatManager.getInstance()
            .setOnInitListener(object : InitListener {
                override fun oninitSuccess() {
                    ToastUtil.show("已接入在线客服")
                }

                override fun onInitFailed(code: Int) {
                    ToastUtil.show("客服连接失败，请稍后重试")
                }
            })
            .init(MyApplication.getAppContext(), ACTION_RECEIVER, accessId, customField, userId)
    }

    companion object {
        /**
         * The broadcast action handed to the chat SDK at init.
         */
        const val ACTION_RECEIVER = "com.sw.chatgpt.KEFU_NEW_MSG"
    }
}
