/*
 * Explains a refused permission, using the tip from the arguments and fixed labels. Cancel only
 * dismisses. Confirm dismisses, then calls the SingleListener given by setListener, which returns
 * the dialog for chaining. The listener is a field, not an argument, so a recreated dialog has
 * none until setListener is called again.
 */
package com.sw.chatgpt.core.chat.dialog

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

/** Tells why a refused permission is needed; confirm leads to the settings page. */
class PermissionAlertDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(tip: String) : this() {
        arguments = bundleOf("tip" to tip)
    }

    /**
     * The !! fails when the dialog was built without a tip.
     */
    private val tip get() = requireArguments().getString("tip")!!
    private var listener: SingleListener? = null

    fun setListener(listener: SingleListener): PermissionAlertDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_permission_alert

    override fun setWidth(): Float = 0.8f

    override fun initView() {
        view?.findViewById<TextView>(R.id.iv_title)?.text = "权限申请"
        view?.findViewById<TextView>(R.id.tv_tip)?.text = tip
        view?.findViewById<TextView>(R.id.tv_cancel)?.text = "取消"
        view?.findViewById<TextView>(R.id.tv_confirm)?.text = "去设置"
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) = dismissAllowingStateLoss()
        })
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
    }

    override fun initResponseListener() {}
}
