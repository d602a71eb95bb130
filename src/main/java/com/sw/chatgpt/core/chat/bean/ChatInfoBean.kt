package com.sw.chatgpt.core.chat.bean

import com.sw.chatgpt.data.bean.ChatAIInfoBean

/** A saved chat row and its place in the list. */
class ChatInfoBean {
    /**
     * bean stays null until it is set; position defaults to 0.
     */
    var bean: ChatAIInfoBean? = null
    var position: Int = 0
}
