package com.sw.chatgpt.core.paint.draw.mj.bean

/** An MJ ratio option. */
class MjSizeBean(val id: Int, val size: String, val name: String) {
    /**
     * Selection state, default false; MjSizeAdapter draws it as a frame.
     */
    var isSelect: Boolean = false
}
