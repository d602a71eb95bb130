package com.sw.chatgpt.core.chat.bean

/** The account's last unpaid order (chat/getUnpayOrderNew). */
class UnPayBean {
    var orderNo: String = ""
    var goodsName: String = ""
    /**
     * price and createTime keep the server's strings and are not parsed.
     */
    var price: String = ""
    var createTime: String = ""
}
