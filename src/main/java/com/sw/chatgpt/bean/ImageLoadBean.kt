package com.sw.chatgpt.bean

import java.io.Serializable

/**
 * A record whose image PictureLoadService measures: the url to load, the measured size, and the
 * list type it belongs to.
 */
open class ImageLoadBean : Serializable {
    var loadImageUrl: String? = null
    /**
     * Width and height stay 0 until the image has been measured.
     */
    var width: Int = 0
    var height: Int = 0
    var subtype: String? = null
}
