package com.sw.chatgpt.core.update

/**
 * The newest published version; url is the download page.
 */
class UpdateBean : java.io.Serializable {
    /**
     * Compared with the installed versionCode. Only a strictly larger value counts as newer.
     */
    var versionCode: Int = 0
    var versionName: String = ""
    var content: String = ""
    var url: String = ""
}
