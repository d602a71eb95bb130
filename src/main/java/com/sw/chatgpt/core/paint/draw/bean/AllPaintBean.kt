package com.sw.chatgpt.core.paint.draw.bean

import com.sw.chatgpt.bean.ImageLoadBean

/**
 * A page of the "all" record list; type "1" 文生图, "2" 图生图, "3" MJ, "4" DALL·E.
 */
class AllPaintBean {
    var list: ArrayList<Item>? = null

    class Item : ImageLoadBean() {
        var id: Long = 0
        /**
         * A string here, unlike the Int types elsewhere, so compare it with "1" to "4".
         */
        var type: String = ""
        var img: String? = null
        /** 0 failed, 1 and 2 painting, 3 done. */
        var status: Int = 0
    }
}
