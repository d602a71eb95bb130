package com.sw.chatgpt.core.main.voice.bean

/**
 * The call scenes of one kind; content is the scene's opening line.
 */
class VoiceSceneBean {
    var list: MutableList<Item>? = null

    class Item {
        var id: Int = 0
        var title: String = ""
        /**
         * Put into the answer area when the scene is chosen.
         */
        var content: String = ""
    }
}
