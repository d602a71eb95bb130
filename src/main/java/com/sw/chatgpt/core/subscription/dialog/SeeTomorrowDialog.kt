package com.sw.chatgpt.core.subscription.dialog

import com.sw.chatgpt.R

/** Today's free uses are spent and membership is not offered here: come back tomorrow. */
class SeeTomorrowDialog : ChoiceDialog() {
    /**
     * Has no listener setter; both buttons simply dismiss.
     */
    override fun getLayout(): Int = R.layout.dialog_see_tomorrow
}
