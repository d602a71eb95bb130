/*
 * A dialog with confirm and cancel buttons for logging the web version in with this account. Both
 * buttons dismiss it, allowing state loss. Only confirm then calls the listener. setListener sets
 * the listener and returns the dialog for chaining. Without a listener, confirm only closes the
 * dialog.
 */
package com.sw.chatgpt.core.qrcode.dialog

import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.R

/**
 * Asks whether to log the web version in with this account.
 */
class ConfirmWebLoginDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null

    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_confirm_web_login
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        tvCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: SingleListener): ConfirmWebLoginDialog {
        this.listener = listener
        return this
    }
}
