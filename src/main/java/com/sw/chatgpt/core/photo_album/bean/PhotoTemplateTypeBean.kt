package com.sw.chatgpt.core.photo_album.bean

import java.io.Serializable

/** The photo template categories, and the points one photo costs. */
class PhotoTemplateTypeBean {
    var score: Int = 0
    var list: MutableList<Item> = ArrayList()

    /**
     * Serializable because it is passed to a list page through its arguments.
     */
    class Item : Serializable {
        var id: Int = 0
        var name: String = ""
    }
}
