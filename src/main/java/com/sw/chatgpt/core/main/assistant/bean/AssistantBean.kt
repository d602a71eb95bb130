package com.sw.chatgpt.core.main.assistant.bean

/**
 * The assistants of a category: [type] is the chat type the assistant's conversation runs under,
 * [question]/[answer] its preset pair.
 */
class AssistantBean {
    /**
     * A new bean holds an empty list, not null.
     */
    var list: MutableList<Item> = ArrayList()

    class Item {
        var id: Int = 0
        var title: String = ""
        var subTitle: String = ""
        // ChatActivity.start receives this as the chat type.
        var type: Int = 0
        var question: String = ""
        var answer: String = ""
    }
}
