package com.sw.chatgpt.core.paint.draw.mj.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * mj风格 加载完成
 */
class MjStyleLoadFinishEvent : BaseEvent()
