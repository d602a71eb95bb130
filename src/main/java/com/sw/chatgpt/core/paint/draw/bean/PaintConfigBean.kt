package com.sw.chatgpt.core.paint.draw.bean

/**
 * Points one drawing costs, per drawing type (e.g. 3 MJ normal, 7 MJ fast) and model key.
 */
class PaintConfigBean {
    var list: List<Item>? = null

    class Item {
        var type: Int = 0
        /**
         * Together with type, this forms the cache key in SpPaintConfig.
         */
        var key: String = ""
        var score: Int = 0
    }
}
