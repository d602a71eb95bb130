package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

/** The creation categories (one tab each). */
class CreateTypeBean {
    var list: List<Item>? = null

    /**
     * Serializable, so an Item can go into a fragment's arguments Bundle.
     */
    class Item : Serializable {
        var id: Int = 0
        var title: String? = null
    }
}
