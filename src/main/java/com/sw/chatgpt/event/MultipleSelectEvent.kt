package com.sw.chatgpt.event

/** The chat list entered (true) or left (false) multi-select mode. */
class MultipleSelectEvent(val show: Boolean)
