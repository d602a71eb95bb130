package com.sw.chatgpt.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * A scanned web-login QR code, to be confirmed on the main screen.
 */
class ConfirmWebLoginEvent(val qrcode: String) : BaseEvent()
