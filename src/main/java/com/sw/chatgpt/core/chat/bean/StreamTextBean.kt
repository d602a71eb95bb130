/*
 * Plain mutable holder for a result code, end flag, message fields, sensitivity flag and position,
 * each defaulting to zero, false or an empty string.
 */
package com.sw.chatgpt.core.chat.bean

class StreamTextBean {
    var resultCode:Int = 0
    var end:Boolean = false
    var resultMsg: String = ""
    var messageType: String = ""
    var message:String = ""
    var sensitive:Boolean = false
    var position:Int = 0
}
