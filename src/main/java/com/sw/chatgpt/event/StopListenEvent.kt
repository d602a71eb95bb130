package com.sw.chatgpt.event

/** The hold-to-talk button was released: stop listening. */
class StopListenEvent
