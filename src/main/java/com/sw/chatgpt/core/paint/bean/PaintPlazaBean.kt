/*
 * Holds one server page of a square category's published works; each Item carries an id, picture,
 * prompt, "w:h" size and style.
 */
package com.sw.chatgpt.core.paint.bean

import java.io.Serializable

/** Published works of one square category. */
class PaintPlazaBean {
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var id: Long = 0
        var img: String? = null
        var msg: String? = null
        /** "w:h". */
        var size: String? = null
        var styleId: Int? = null
    }
}
