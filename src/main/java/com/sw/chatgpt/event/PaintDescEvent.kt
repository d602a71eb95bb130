package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/** A prompt-builder tag chosen (isAdd) or dropped: its group and its text. */
class PaintDescEvent(val typeId: Int, val isAdd: Boolean, val typeName: String?) : BaseEvent()
