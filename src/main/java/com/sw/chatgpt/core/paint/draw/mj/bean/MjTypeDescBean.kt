/*
 * Holds one MJ category's styles; each Item keeps its selection private, set through setSelect and
 * read through isSelected.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

/** The styles of one MJ category. */
class MjTypeDescBean {
    var list: List<Item>? = null

    class Item {
        var id: Int = 0
        var name: String? = null
        var img: String? = null
        private var selected: Boolean = false

        fun setSelect(select: Boolean) {
            selected = select
        }

        fun isSelected(): Boolean = selected
    }
}
