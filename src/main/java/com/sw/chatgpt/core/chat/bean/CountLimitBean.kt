package com.sw.chatgpt.core.chat.bean

/**
 * Remaining free uses per feature.
 */
class CountLimitBean {
    /**
     * Each count stays 0 when its field is missing from the answer.
     */
    var countLimit: Int = 0
    var toolLimit: Int = 0
    var aiLimit: Int = 0
    var assistLimit: Int = 0
    var drawLimit: Int = 0
    var callLimit: Int = 0
}
