/*
 * Offers three buttons, each tied to a free-use type. A tap closes the dialog and passes the type
 * to the listener. Touches outside the dialog and the cancelable flag do not close it.
 */
package com.sw.chatgpt.core.user.dialog

import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.SingleParameterListener

/**
 * Lets the user pick which free uses the five-star review gives: 1 问答, 2 创作, 3 助理.
 */
class SelectFreeTypeDialog : BaseDialogFragment() {
    private var listener: SingleParameterListener<Int>? = null

    override fun getLayout(): Int {
        return R.layout.dialog_select_free_type
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {

    }

    override fun initListener() {
        // For example, tapping tv_free_create passes 2.
        select(R.id.tv_free_chat, 1)
        select(R.id.tv_free_create, 2)
        select(R.id.tv_free_assistant, 3)
    }

    /**
     * If the layout has no view with this id, the safe call leaves that type with no click
     * handler.
     */
    private fun select(id: Int, type: Int) {
        view?.findViewById<TextView>(id)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm(type)
        }
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: SingleParameterListener<Int>): SelectFreeTypeDialog {
        this.listener = listener
        return this
    }
}
