/*
 * Event that carries an optional list of items of one ImageLoadBean subtype.
 */
package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.bean.ImageLoadBean

class ImageTypeSendEvent<T : ImageLoadBean>(
    var datas: List<T>?,
) : BaseEvent()
