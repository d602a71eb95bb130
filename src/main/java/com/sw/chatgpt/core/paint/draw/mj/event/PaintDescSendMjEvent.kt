package com.sw.chatgpt.core.paint.draw.mj.event

import com.sw.basiclib.event.base.BaseEvent

/** The prompt builder's text for the MJ form. */
class PaintDescSendMjEvent(val content: String) : BaseEvent()
