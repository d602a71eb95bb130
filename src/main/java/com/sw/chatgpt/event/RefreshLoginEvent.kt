/*
 * Holds nothing; receivers react only to its type.
 */
package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

class RefreshLoginEvent : BaseEvent()
