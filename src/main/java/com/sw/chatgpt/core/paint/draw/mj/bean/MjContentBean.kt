package com.sw.chatgpt.core.paint.draw.mj.bean

import java.io.Serializable

/** Example prompts; an Item is also the "draw the same" prefill. */
class MjContentBean {
    var list: MutableList<Item> = ArrayList()

    class Item : Serializable {
        var msg: String? = null
        var size: String? = null
        // Defaults to 0 when the response has no style.
        var styleId: Int = 0
        var img: String? = null
        // Selection state, default false; MjContentAdapter draws it as a frame.
        var isSelect: Boolean = false
    }
}
