/*
 * Mutable pair of a block-time value and a blocking flag, defaulting to blocked.
 */
package com.sw.chatgpt.bean

class ViolationInfoAlterBean {
    var between: Int = 0;//屏蔽时间
    var silence: Boolean = true;//是否屏蔽
}
