package com.sw.chatgpt.core.user.dialog

import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.dialog.ChoiceDialog
import com.sw.chatgpt.interface_.OppositeListener

/**
 * The five-star-review offer: confirm goes to rate the app (free uses are given on return), cancel
 * asks how to do it (ReceptionCourseDialog, by the caller).
 */
class ReceptionContentDialog : ChoiceDialog() {
    override fun getLayout(): Int = R.layout.dialog_reception_content

    /**
     * Cancel only tells the listener; the caller has to open ReceptionCourseDialog itself.
     */
    fun setListener(listener: OppositeListener): ReceptionContentDialog {
        this.listener = listener
        return this
    }
}
