package com.sw.chatgpt.core.video.bean

import java.io.Serializable

/** The video template types (one tab each). */
class VideoTemplateTypeBean {
    /**
     * May be null; callers check for null and empty before building tabs.
     */
    var list: List<Item>? = null

    /**
     * Serializable so it can be put into fragment arguments.
     */
    class Item : Serializable {
        var id: Int = 0
        var title: String? = null
    }
}
