package com.sw.chatgpt.core.user.bean

/**
 * count: how many times the review reward was already taken (0 = it can still be offered).
 */
class ChatPraiseRecordBean {
    /**
     * Defaults to 0, so a missing field reads as "still offerable".
     */
    var count: Int = 0
}
