package com.sw.chatgpt.core.subscription.bean

/**
 * A WeChat Pay order signed by the server (member/createWxOrder, member/createWxConversionOrder):
 * the fields of the client's PayReq, and the plan it buys.
 */
class WXOrderBean {
    var orderId: String = ""
    var nonceStr: String = ""
    var partnerId: String = ""
    /**
     * queryWxOrder accepts this prepayId as well as orderId.
     */
    var prepayId: String = ""
    var sign: String = ""
    var timestamp: Long = 0
    var levelId: Int = 0
}
