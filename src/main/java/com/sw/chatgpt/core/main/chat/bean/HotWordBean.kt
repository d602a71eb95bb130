package com.sw.chatgpt.core.main.chat.bean

/** The main chat tab's hot questions (chat/getHotWords): a category, the question and its preset answer. */
class HotWordBean {
    /**
     * Null or empty adds no header in ChatFragment.
     */
    var list: MutableList<Item>? = null

    class Item {
        var title: String? = null
        var subTitle: String? = null
        var answer: String? = null
    }
}
