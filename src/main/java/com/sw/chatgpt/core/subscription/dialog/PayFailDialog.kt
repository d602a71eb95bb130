package com.sw.chatgpt.core.subscription.dialog

import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

/**
 * The payment did not go through: [flag] true when the user said so, false when the server found the
 * order unpaid. Confirm pays again, cancel gives up.
 */
class PayFailDialog(var flag: Boolean) : ChoiceDialog() {
    override fun getLayout(): Int = R.layout.dialog_pay_fail

    override fun initView() {
        // The false text also sends already-charged users to support, since the server saw no
        // payment.
        view?.findViewById<TextView>(R.id.tv_pay_fail_content)?.text = if (flag) {
            "支付未完成，是否重新支付？"
        } else {
            "未查询到您的支付结果，订单尚未支付。如已扣款，请联系在线客服处理。"
        }
    }

    fun setListener(listener: OppositeListener): PayFailDialog {
        this.listener = listener
        return this
    }
}
