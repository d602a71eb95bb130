package com.sw.chatgpt.core.video.bean

/** The video templates of one type. */
class VideoTemplateBean {
    /**
     * Starts empty, unlike the type list, which may be null.
     */
    var list: MutableList<Item> = ArrayList()

    class Item {
        var id: Int = 0
        var title: String = ""
        var content: String = ""
    }
}
