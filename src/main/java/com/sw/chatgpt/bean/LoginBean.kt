/*
 * A mutable holder in which every property starts at "", 0, 0L or false, so none is null. Its
 * first ten properties match UserInfoEntity's constructor arguments by name, type and order.
 */
package com.sw.chatgpt.bean

/**
 * The session the server returns on login.
 */
class LoginBean {
    var wxId: String = ""
    var name: String = ""
    var imgUrl: String = ""
    var appId: String = ""
    var type: Int = 0
    var wordCount: Int = 0
    var status: Int = 0
    var outDate: String = ""
    var countLimit: Int = 0
    var userId: Long = 0
    var token: String = ""
    var toolLimit: Int = 0
    var aiLimit: Int = 0
    var assistLimit: Int = 0
    var drawLimit: Int = 0
    var callLimit: Int = 0
    var violationCount: Int = 0
    var violationStartTime: String = ""
    var violationEndTime: String = ""
    var silence: Boolean = false
    var phoneToken: String = ""
}
