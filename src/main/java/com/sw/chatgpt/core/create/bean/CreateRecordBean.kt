package com.sw.chatgpt.core.create.bean

/** The user's creations: what was asked of a creation function and the AI's answer. */
class CreateRecordBean {
    var list: MutableList<Item> = ArrayList()

    /**
     * Every field has a default, so an Item built here never holds null.
     */
    class Item {
        var id: Int = 0
        var title: String = ""
        var question: String = ""
        var answer: String = ""
        var createTime: String = ""
    }
}
