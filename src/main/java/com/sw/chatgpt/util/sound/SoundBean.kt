package com.sw.chatgpt.util.sound

/**
 * The AI voices offered for speech output.
 */
class SoundBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        /** The name shown in the voice list. */
        var style: String = ""
        /** The speech engine's voice name. */
        var voiceName: String = ""
        /** True while this voice is being played (not sent by the server). */
        var isSpeak: Boolean = false
    }
}
