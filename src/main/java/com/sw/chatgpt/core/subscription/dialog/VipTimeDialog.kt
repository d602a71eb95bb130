package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

/** The membership time table: how long each plan lasts and how renewals add up. */
class VipTimeDialog : ChoiceDialog() {
    /**
     * No listener can be set; the buttons only close it.
     */
    override fun getLayout(): Int = R.layout.dialog_vip_time
}
