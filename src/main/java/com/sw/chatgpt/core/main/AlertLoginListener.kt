package com.sw.chatgpt.core.main

import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.event.SayHiEvent
import com.sw.chatgpt.interface_.OppositeListener

/**
 * The login prompt shown to a device user at launch: log in, or go on as a device user and be
 * greeted by the chat tab.
 */
class AlertLoginListener(private val activity: MainActivity) : OppositeListener {
    override fun onConfirm() {
        // This path posts no greeting; going on as a device user does.
        activity.startActivity(LoginActivity::class.java)
    }

    override fun onCancel() {
        // Declining the login prompt still greets the user on the chat tab.
        EventBusHelper.post(SayHiEvent())
    }
}
