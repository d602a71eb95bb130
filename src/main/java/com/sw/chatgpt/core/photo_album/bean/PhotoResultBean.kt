package com.sw.chatgpt.core.photo_album.bean

/** A photo made from a template: status 2 while it is made, 3 done (with img), 0 failed. */
class PhotoResultBean {
    var id: Long = 0
    /**
     * A missing status stays 0, which is the same value as failed.
     */
    var status: Int = 0
    var img: String? = null
    var templateName: String? = null
    var createTime: String? = null
}
