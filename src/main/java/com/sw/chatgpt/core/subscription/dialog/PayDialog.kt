package com.sw.chatgpt.core.subscription.dialog

import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

/**
 * Shown when the payment app returns: did the payment of order [orderId] (by Alipay when [isAli],
 * else WeChat) finish? Confirm = "paid" (the screen then asks the server), cancel = "had a problem".
 */
class PayDialog(var orderId: String, var isAli: Boolean) : ChoiceDialog() {
    override fun getLayout(): Int = R.layout.dialog_pay

    override fun initView() {
        // The channel name follows isAli; false always reads as WeChat.
        view?.findViewById<TextView>(R.id.tv_pay_content)?.text =
            "请确认${if (isAli) "支付宝" else "微信"}支付是否已完成"
        // Shows the order id so the user can match it against the payment app.
        view?.findViewById<TextView>(R.id.tv_pay_order)?.text = "订单号：$orderId"
    }

    fun setListener(listener: OppositeListener): PayDialog {
        this.listener = listener
        return this
    }
}
