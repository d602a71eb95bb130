package com.sw.chatgpt.core.paint.bean

import com.sw.chatgpt.bean.ImageLoadBean

/** A text-to-image record (status 0 failed, 1 and 2 painting, 3 done). */
class CharacterPaintBean : ImageLoadBean() {
    /**
     * Long, like the record id that paint/draw answers.
     */
    var id: Long = 0
    var imgUrl: String? = null
    var content: String? = null
    var status: Int = 0
}
