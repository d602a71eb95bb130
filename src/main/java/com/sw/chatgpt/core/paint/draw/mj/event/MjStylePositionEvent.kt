package com.sw.chatgpt.core.paint.draw.mj.event

import com.sw.basiclib.event.base.BaseEvent

/** The style page holding the prefilled style. */
class MjStylePositionEvent(val position: Int) : BaseEvent()
