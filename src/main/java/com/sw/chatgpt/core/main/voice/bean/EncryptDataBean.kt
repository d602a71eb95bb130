package com.sw.chatgpt.core.main.voice.bean

/**
 * An answer whose whole envelope is encrypted (CryptoOffsiteUtils.encrypt) into data.
 */
class EncryptDataBean {
    /**
     * Empty if absent; this string is what decryptResult decrypts.
     */
    var data: String = ""
}
