/*
 * Holds the square's category list as the server returns it, each entry an id and name.
 */
package com.sw.chatgpt.core.paint.bean

import java.io.Serializable

/** The square's categories. */
class PaintPlazaTypeBean {
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var id: Int = 0
        var name: String? = null
    }
}
