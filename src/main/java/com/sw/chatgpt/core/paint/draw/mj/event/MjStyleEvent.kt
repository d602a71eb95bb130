package com.sw.chatgpt.core.paint.draw.mj.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean

/** A style chosen on the style page at position (-1: chosen by a prefill). */
class MjStyleEvent(val bean: MjTypeDescBean.Item, val position: Int) : BaseEvent()
