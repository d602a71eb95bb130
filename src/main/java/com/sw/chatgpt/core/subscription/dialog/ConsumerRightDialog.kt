package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

/** The consumer-protection rule on digital goods the no-refund rule rests on. */
class ConsumerRightDialog : ChoiceDialog() {
    /**
     * No listener setter here, so the buttons only close the dialog.
     */
    override fun getLayout(): Int = R.layout.dialog_consumer_right
}
