/*
 * Shows a confirmation dialog whose message is the tip passed in. It reports the user's choice
 * through its own Listener: cancel and confirm each notify the listener and then close the dialog,
 * while the score tip only notifies it. For a VIP user the cancel button is hidden and confirm
 * reads 确定, so confirming is the only way out, since back, outside touches and cancelling are all
 * turned off.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class OpenVipGetScoreDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(tip: String, isVip: Boolean) : this() {
        arguments = bundleOf("tip" to tip, "isVip" to isVip)
    }

    /**
     * The !! throws if the dialog is built without a tip in its arguments.
     */
    private val tip get() = requireArguments().getString("tip")!!
    private val isVip get() = requireArguments().getBoolean("isVip")

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvTip: TextView? = null
    private var listener: Listener? = null
    private var tvScoreTip: TextView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_open_vip_get_score
    }

    override fun initView() {
        tvTip = view?.findViewById(R.id.tv_tip)
        tvScoreTip = view?.findViewById(R.id.tv_score_tip)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)

        tvTip?.text = tip

        // Without a cancel button and with back and outside touches disabled, confirm is the only
        // way a VIP user can leave the dialog.
        if (isVip) {
            tvCancel?.visibility = View.GONE
            tvConfirm?.text = "确定"
        }
    }

    override fun initListener() {
        tvScoreTip?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog does not close here, so the listener can act on the tip while the
                // dialog stays open.
                listener?.onTip()
            }
        })

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Returns this for chaining; the listener is not kept in the arguments, so it is null after
     * the system recreates the dialog.
     */
    fun setListener(listener: Listener): OpenVipGetScoreDialog {
        this.listener = listener
        return this
    }


    interface Listener {
        fun onConfirm()
        fun onTip()
        fun onCancel()
    }

}
