package com.sw.chatgpt.core.paint.draw.mj.bean

import com.sw.chatgpt.bean.ImageLoadBean

/** An MJ record: four pictures, the first shown in the list. */
class MjPaintBean : ImageLoadBean() {
    var id: Long = 0
    /**
     * Any of the four may be null; the result screen drops the null ones.
     */
    var picOne: String? = null
    var picTwo: String? = null
    var picThree: String? = null
    var picFour: String? = null
    var content: String? = null
    var status: Int = 0
}
