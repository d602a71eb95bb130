package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * Asks the main screen to show the tab at position.
 */
class SwitchPageEvent(val position: Int) : BaseEvent()
