package com.sw.chatgpt.core.user.bean

/**
 * The five-star review offer: how many free uses it gives and its text.
 */
class ChatPraiseBean {
    /**
     * Stays 0 when the field is absent from the answer.
     */
    var count: Int = 0
    var content: String = ""
}
