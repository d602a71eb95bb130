package com.sw.chatgpt.core.main.create.bean

import java.io.Serializable

/**
 * One creation function: [content] is the instruction sent to the AI ahead of the user's text,
 * [hint] the input's hint. A local entry has [localImage] set instead of [image].
 */
class CreateItem : Serializable {
    var id: Int = 0
    /**
     * 0 means none, and CreateAdapter then falls back to image.
     */
    var localImage: Int = 0
    var image: String? = null
    var title: String? = null
    var subTitle: String? = null
    var useCount: String? = null
    var content: String? = null
    var hint: String? = null
}
