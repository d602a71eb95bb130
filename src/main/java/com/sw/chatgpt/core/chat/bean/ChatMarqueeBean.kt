package com.sw.chatgpt.core.chat.bean

/**
 * The chat screen's scrolling notice (chat/getChatMarquee): the text to scroll; empty = no notice.
 */
class ChatMarqueeBean {
    /**
     * Null when the answer has no content field.
     */
    var content: String? = null
}
