package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

/** What membership gives, plan by plan. */
class VipRightDialog : ChoiceDialog() {
    /**
     * No listener setter, so the buttons just dismiss it.
     */
    override fun getLayout(): Int = R.layout.dialog_vip_right
}
