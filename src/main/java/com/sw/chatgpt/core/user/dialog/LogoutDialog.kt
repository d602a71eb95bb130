/*
 * Asks for confirmation before logging out. Confirm dismisses the dialog and then calls the
 * listener given through setListener. Cancel only dismisses, and with no listener set, confirm
 * just closes the dialog.
 */
package com.sw.chatgpt.core.user.dialog

import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.R

/**
 * Asks before logging out; confirm tells the listener.
 */
class LogoutDialog : BaseDialogFragment() {
    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_logout
    }

    override fun initView() {

    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so the call can be chained where the dialog is created and shown.
     */
    fun setListener(listener: SingleListener): LogoutDialog {
        this.listener = listener
        return this
    }
}
