/*
 * Shows a non-cancelable login prompt whose two buttons report to an optional OppositeListener.
 * Login dismisses the dialog and then calls onConfirm, while cancel calls onCancel and then
 * dismisses. initView looks the buttons up and initListener wires them. Callers call setListener
 * before showing if they want the callbacks.
 */
package com.sw.chatgpt.core.main.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

@SuppressLint("NonConstantResourceId")
class AlertLoginDialog : BaseDialogFragment() {
    lateinit var tvLogin: TextView
    lateinit var tvCancel: TextView

    /**
     * Stays null until setListener is called, and then the buttons only dismiss the dialog.
     */
    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_alert_login
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun initView() {
        tvLogin = view!!.findViewById(R.id.tv_login)
        tvCancel = view!!.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvLogin.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        tvCancel.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
        //设置不可获取焦点
        tvLogin.isFocusable = false
        tvCancel.isFocusable = false
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so the call can be chained onto construction of the dialog.
     */
    fun setListener(listener: OppositeListener): AlertLoginDialog {
        this.listener = listener
        return this
    }

    override fun getCanBack(): Boolean {
        return false
    }
}
