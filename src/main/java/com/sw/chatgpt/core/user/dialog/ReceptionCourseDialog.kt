package com.sw.chatgpt.core.user.dialog

import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.dialog.ChoiceDialog

/** How to give the five-star review that earns free uses, step by step. */
class ReceptionCourseDialog : ChoiceDialog() {
    /**
     * No listener can be set, so its buttons only close it.
     */
    override fun getLayout(): Int = R.layout.dialog_reception_course
}
