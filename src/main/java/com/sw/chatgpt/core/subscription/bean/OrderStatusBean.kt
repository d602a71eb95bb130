package com.sw.chatgpt.core.subscription.bean

/**
 * A paid order's outcome (member/queryAlipayOrder, member/queryWxOrder): the user's membership after it.
 */
class OrderStatusBean {
    var orderId: String = ""
    /**
     * Stored into SpUser as is. outDate is also stored as the raw string.
     */
    var status: Int = 0
    var outDate: String = ""
}
