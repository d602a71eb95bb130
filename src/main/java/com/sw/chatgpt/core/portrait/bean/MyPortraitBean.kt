package com.sw.chatgpt.core.portrait.bean

/**
 * The user's AI portraits: the face of the video call, what it calls the user (address) and the
 * voice it speaks with (soundId: a SoundBean.Item id, 0 = none chosen yet).
 */
class MyPortraitBean {
    /**
     * null or empty when the user has no portrait.
     */
    var list: MutableList<Item>? = null

    class Item {
        var id: Int = 0
        var name: String = ""
        var imgUrl: String = ""
        var address: String = ""
        var soundId: Int = 0
    }
}
