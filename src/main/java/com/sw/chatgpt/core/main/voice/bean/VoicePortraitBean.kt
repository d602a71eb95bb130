package com.sw.chatgpt.core.main.voice.bean

/**
 * The user's AI portrait: its name, picture, what it calls the user (address) and its voice
 * (util.sound.SoundBean.Item id, 0 = none chosen).
 */
class VoicePortraitBean {
    var id: Int = 0
    var name: String = ""
    var imgUrl: String = ""
    var address: String = ""
    /**
     * Looked up among the SpSound items to choose the voice; no match falls back to the default
     * voice.
     */
    var soundId: Int = 0
}
