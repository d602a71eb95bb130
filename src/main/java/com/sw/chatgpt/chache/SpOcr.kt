package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * Whether the OCR service has been initialised (its token obtained).
 */
object SpOcr {
    private const val OCR_INIT = "ocr_init"

    @JvmStatic
    fun getInit(): Boolean = SPUtils.get(OCR_INIT, false) as Boolean

    @JvmStatic
    fun saveInit(init: Boolean) = SPUtils.put(OCR_INIT, init)
}
