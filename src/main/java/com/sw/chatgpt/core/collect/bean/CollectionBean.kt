package com.sw.chatgpt.core.collect.bean

/**
 * The user's collected question/answer pairs, newest first.
 */
class CollectionBean {
    /**
     * Null when absent; the list screen treats that as empty.
     */
    var list: MutableList<Item>? = null

    class Item {
        var id: Int = 0
        var title: String = ""
        var question: String = ""
        var answer: String = ""
    }
}
