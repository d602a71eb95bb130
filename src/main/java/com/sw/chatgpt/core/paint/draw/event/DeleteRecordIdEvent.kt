package com.sw.chatgpt.core.paint.draw.event

import com.sw.basiclib.event.base.BaseEvent

/** Asks the record tab of this type (0 all, 1-4) to reload from page 1. */
class DeleteRecordIdEvent(val type: Int) : BaseEvent()
