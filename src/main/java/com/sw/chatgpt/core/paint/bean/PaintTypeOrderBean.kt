package com.sw.chatgpt.core.paint.bean

/** The painting types in the server's order: 1 文生图, 2 图生图, 3 MJ, 4 DALL·E. */
class PaintTypeOrderBean {
    var list: ArrayList<Item>? = null

    class Item {
        /**
         * One of the ids listed above; the list's order is the display order.
         */
        var id: Int = 0
        var name: String? = null
    }
}
