package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * Whether the floating answer-feedback entry is switched on (on until the user turns it off).
 */
object SpOpenFeedbackFloat {
    private const val OPEN_FEEDBACK_FLOAT = "open_feedback_float"

    @JvmStatic
    fun isOpen(): Boolean = SPUtils.get(OPEN_FEEDBACK_FLOAT, true) as Boolean

    @JvmStatic
    fun saveOpenStatus(open: Boolean) = SPUtils.put(OPEN_FEEDBACK_FLOAT, open)
}
