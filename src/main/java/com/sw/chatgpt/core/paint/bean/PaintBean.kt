package com.sw.chatgpt.core.paint.bean

import java.io.Serializable

/** What the text-to-image form starts with. */
class PaintBean : Serializable {
    /**
     * Null when the form starts empty; Serializable so it can travel in a Bundle.
     */
    var content: String? = null
}
