/*
 * Holds the MJ style category list; MjTabHelper builds one tab and page per entry.
 */
package com.sw.chatgpt.core.paint.draw.mj.bean

import java.io.Serializable

/** MJ style categories. */
class MjTypeBean {
    var list: List<Item> = ArrayList()

    class Item : Serializable {
        var id: Int = 0
        var name: String? = null
    }
}
