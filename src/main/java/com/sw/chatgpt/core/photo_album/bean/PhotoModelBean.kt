package com.sw.chatgpt.core.photo_album.bean

/** A photo of the user that a photo was made from. */
class PhotoModelBean {
    var id: Long = 0
    /**
     * img and createTime stay null when the server leaves them out.
     */
    var img: String? = null
    var createTime: String? = null
}
