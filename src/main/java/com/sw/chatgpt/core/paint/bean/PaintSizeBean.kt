package com.sw.chatgpt.core.paint.bean

import androidx.annotation.DrawableRes

/** A size option of the text-to-image and image-to-image forms. */
class PaintSizeBean(val size: String, @DrawableRes val sizeImage: Int) {
    var isTouch: Boolean = true
    /**
     * The form's click handler sets this and keeps at most one option selected.
     */
    var isSelect: Boolean = false
}
