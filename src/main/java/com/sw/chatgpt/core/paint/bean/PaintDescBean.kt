package com.sw.chatgpt.core.paint.bean

/** The prompt builder's tags: groups (Item1) of rows (Item2) of tags (Item3). */
class PaintDescBean {
    /**
     * Three levels, group to row to tag, and each level's list may be null.
     */
    var list: ArrayList<Item1>? = null

    class Item1 {
        var typeId: Int = 0
        var name: String? = null
        var isSelect: Boolean = false
        var isRed: Int = 0
        var list: ArrayList<Item2>? = null
    }

    class Item2 {
        var name: String? = null
        var list: ArrayList<Item3>? = null
    }

    class Item3 {
        var typeId: Int = 0
        var content: String? = null
        var isSelect: Boolean = false
    }
}
