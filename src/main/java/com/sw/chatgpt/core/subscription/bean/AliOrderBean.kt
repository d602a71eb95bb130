package com.sw.chatgpt.core.subscription.bean

/**
 * An Alipay order signed by the server (member/createAliOrder, member/createAliPayConversionOrder):
 * the order string for PayTask.payV2, the server's order id and the plan it buys.
 */
class AliOrderBean {
    var orderStr: String = ""
    /**
     * The id that queryAlipayOrder expects once the payment app returns.
     */
    var orderId: String = ""
    var levelId: Int = 0
}
