/*
 * The server's answer for one category's templates. isSelect is set on the client when a template
 * is chosen and is read by the adapter.
 */
package com.sw.chatgpt.core.photo_album.bean

/** The templates of one category. */
class PhotoTemplateBean {
    var list: MutableList<Item> = ArrayList()

    class Item {
        var id: Int = 0
        var name: String = ""
        var img: String? = null
        var isSelect: Boolean = false
    }
}
