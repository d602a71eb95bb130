package com.sw.chatgpt.core.main.tool.bean

/** One AI tool: [firstContent] is its opening line in the chat, [answer] the preset reply to it. */
class ToolItem {
    var id: Int = 0
    var title: String = ""
    /**
     * name and subName are passed to the chat screen with id.
     */
    var name: String = ""
    var subName: String = ""
    var firstContent: String = ""
    var answer: String = ""
}
