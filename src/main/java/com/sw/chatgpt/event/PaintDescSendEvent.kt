package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * The prompt builder's text for the form of the painting type that opened it (1 文生图, 2 图生图,
 * 4 DALL·E).
 */
class PaintDescSendEvent(val msg: String, val type: Int = 1) : BaseEvent()
