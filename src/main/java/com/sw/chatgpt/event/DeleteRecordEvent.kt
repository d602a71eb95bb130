package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/** "清空" on the record screen: the record type (0 all, 1-4) of the tab shown. */
class DeleteRecordEvent(val type: Int?) : BaseEvent()
