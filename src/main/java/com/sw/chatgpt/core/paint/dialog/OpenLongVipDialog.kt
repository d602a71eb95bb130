/*
 * Shows the shared paint confirm layout as a lifetime-membership offer carrying the caller's tip.
 * Both buttons dismiss the dialog and then report to the listener set through setListener, so
 * whatever confirm or cancel does is decided by the caller.
 */
package com.sw.chatgpt.core.paint.dialog

import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

/** Asks a user without lifetime membership to open it; confirm is the caller's (subscription). */
class OpenLongVipDialog(private val tip: String = "") : BaseDialogFragment() {
    private var listener: OppositeListener? = null

    override fun getLayout() = R.layout.dialog_paint_confirm

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "开通永久会员"
        requireView().findViewById<TextView>(R.id.tv_content).text = tip
        requireView().findViewById<TextView>(R.id.tv_confirm).text = "立即开通"
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Dismissing first, with state loss allowed, closes the dialog even when the host has
            // already saved its state; the listener runs afterwards.
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onCancel()
        }
    }

    override fun initResponseListener() {
    }

    /**
     * Returns this so the call can be chained inside DialogHelper.show.
     */
    fun setListener(listener: OppositeListener): OpenLongVipDialog {
        this.listener = listener
        return this
    }
}
