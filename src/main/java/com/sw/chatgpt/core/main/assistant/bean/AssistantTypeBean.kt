package com.sw.chatgpt.core.main.assistant.bean

import java.io.Serializable

/** The assistant categories (one tab each). */
class AssistantTypeBean {
    var list: List<Item>? = null

    /**
     * Serializable, so an Item can go into a fragment's arguments Bundle.
     */
    class Item : Serializable {
        var id: Int = 0
        var title: String? = null
    }
}
