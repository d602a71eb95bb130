package com.sw.chatgpt.core.paint.bean

import com.sw.chatgpt.bean.ImageLoadBean

/** An image-to-image record: the source picture and the painted one. */
class PicturePaintBean : ImageLoadBean() {
    /**
     * Record id; stays 0 until the response sets it.
     */
    var id: Long = 0
    var imgUrl: String? = null
    var srcUrl: String? = null
    var content: String? = null
    var status: Int = 0
}
