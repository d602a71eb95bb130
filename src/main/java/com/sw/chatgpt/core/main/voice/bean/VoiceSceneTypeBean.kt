package com.sw.chatgpt.core.main.voice.bean

/**
 * The kinds of call scene.
 */
class VoiceSceneTypeBean {
    var list: MutableList<Item>? = null

    class Item {
        /**
         * Sent as id to getChatCallScene and kept as the adapter's selectId.
         */
        var id: Int = 0
        var name: String = ""
    }
}
