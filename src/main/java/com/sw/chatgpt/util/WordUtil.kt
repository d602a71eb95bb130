package com.sw.chatgpt.util

object WordUtil {
    /** Whether text holds a Chinese character. */
    @JvmStatic
    fun isContainChinese(text: String): Boolean = text.any { it in '\u4e00'..'\u9fa5' }

    /** Whether text holds Chinese (full-width) punctuation, e.g. "，" or "。": a sentence break in a stream. */
    @JvmStatic
    fun isChineseSymbol(text: String): Boolean =
        text.any { it in '\u3000'..'\u303f' || it in '\uff00'..'\uffef' || it == '…' || it == '“' || it == '”' }
}
