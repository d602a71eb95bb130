package com.sw.chatgpt.core.chat.bean

/** The OCR service's answer: one item per recognised line. */
class ScanBean {
    /**
     * The name matches the service's JSON key; it is null for the "{}" that a failure produces.
     */
    var words_result: List<Item>? = null

    class Item {
        var words: String = ""
    }
}
