package com.sw.chatgpt.core.chat.bean

/**
 * The user's answer feedback, each with the server's reply ("" while none yet).
 */
class LastFeedBackReplyBean {
    /**
     * Null when the answer has no list.
     */
    var list: MutableList<Data>? = null

    /**
     * Serializable, so an item can be put into an Intent or a Bundle.
     */
    class Data : java.io.Serializable {
        var id: Int = 0
        var question: String = ""
        var answer: String = ""
        var reply: String = ""
    }
}
