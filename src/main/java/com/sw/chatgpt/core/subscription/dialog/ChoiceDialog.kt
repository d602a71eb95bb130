package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.interface_.OppositeListener

/**
 * A dialog with a confirm button (`tv_confirm`) and, where its layout has one, a cancel button
 * (`tv_cancel`). Each button dismisses the dialog, then tells the listener. Back and outside touches
 * do not close it, so the listener always hears one of the two.
 */
abstract class ChoiceDialog : BaseDialogFragment() {
    /**
     * null until a subclass's setListener sets it. Without it, clicks still dismiss the dialog.
     */
    protected var listener: OppositeListener? = null

    override fun initView() {}

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismissed first, so the listener can open another dialog while this one is
                // already leaving.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        // If the layout has no tv_cancel this does nothing, and confirm is then the only way out.
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })
    }

    override fun initResponseListener() {}

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false
}
