/*
 * Holds one DALL·E record from the server: its id, picture url, prompt and status.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.bean

import com.sw.chatgpt.bean.ImageLoadBean

/** A DALL·E record. */
class DallePaintBean : ImageLoadBean() {
    var id: Long = 0
    var url: String? = null
    var content: String? = null
    var status: Int = 0
}
