package com.sw.chatgpt.event

/** The stored free-use quotas changed. */
class LimitCountEvent
