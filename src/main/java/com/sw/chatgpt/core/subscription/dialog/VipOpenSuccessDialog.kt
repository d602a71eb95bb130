package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

/** The membership is open. */
class VipOpenSuccessDialog : ChoiceDialog() {
    /**
     * No setListener here, so confirm only closes the dialog.
     */
    override fun getLayout(): Int = R.layout.dialog_vip_open_success
}
