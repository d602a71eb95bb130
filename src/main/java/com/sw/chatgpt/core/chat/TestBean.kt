package com.sw.chatgpt.core.chat

/** A word list file: {"wordInfo": {word: value}}. */
class TestBean {
    /**
     * It starts empty, so a file without wordInfo still gives a map.
     */
    var wordInfo: MutableMap<String, Any?> = HashMap()
}
