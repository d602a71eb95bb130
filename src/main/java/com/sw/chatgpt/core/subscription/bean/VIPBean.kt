package com.sw.chatgpt.core.subscription.bean

/**
 * The membership plans (member/getMemberMoneyList). Prices are whole yuan.
 */
class VIPBean {
    /**
     * null when the server sends none. Item is a data class, so its equals compares every field,
     * select included.
     */
    var list: MutableList<Item>? = null

    /**
     * One plan. [tip] is the line under the price; [showTip] 0 marks the recommended plan, 1 a plain
     * one; [showForeverVip] shows the full (lifetime) benefit list when the plan is chosen; [select]
     * is the screen's choice.
     */
    data class Item(
        var id: Int = 0,
        var title: String = "",
        var money: Int = 0,
        var oldMoney: Int = 0,
        var tip: String = "",
        var select: Boolean = false,
        var showTip: Int = 1,
        var showForeverVip: Boolean = false
    )
}
