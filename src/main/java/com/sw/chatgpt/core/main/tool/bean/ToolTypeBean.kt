package com.sw.chatgpt.core.main.tool.bean

import java.io.Serializable

/** The tool types (one tab each on the tool screen). */
class ToolTypeBean {
    var list: List<Item>? = null

    /**
     * Serializable so that an Item fits in a fragment's arguments Bundle.
     */
    class Item : Serializable {
        var id: Int = 0
        var name: String? = null
    }
}
