package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

/**
 * Asked when a non-member leaves the subscription screen: confirm takes the free-uses offer
 * (five-star review), cancel leaves.
 */
class ExitSubscriptionDialog : ChoiceDialog() {
    override fun getLayout(): Int = R.layout.dialog_exit_subscription

    /**
     * Returns the dialog for chaining. Without a listener, both buttons just dismiss.
     */
    fun setListener(listener: OppositeListener): ExitSubscriptionDialog {
        this.listener = listener
        return this
    }
}
