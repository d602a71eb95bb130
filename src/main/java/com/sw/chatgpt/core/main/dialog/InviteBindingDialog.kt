/*
 * Shows the inviter's name and asks whether to bind. Back and touches outside do not close it, so
 * only its buttons do. Confirm dismisses first and then passes the invite code to the listener;
 * cancel calls onCancel and then dismisses. info and canCancel are read from the arguments, so a
 * dialog made with the no-argument constructor has none, and requireArguments throws.
 */
package com.sw.chatgpt.core.main.dialog

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.bean.InvitedUserInfoBean
import com.sw.chatgpt.interface_.OppositeParameterListener

/**
 * Asks whether to bind to the inviter; confirm returns the invite code. canCancel shows the
 * cancel button.
 */
class InviteBindingDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(info: InvitedUserInfoBean, canCancel: Boolean) : this() {
        arguments = bundleOf("info" to info, "canCancel" to canCancel)
    }

    /**
     * Read from the arguments on each access rather than cached.
     */
    private val info get() = requireArguments().getSerializable("info") as InvitedUserInfoBean
    private val canCancel get() = requireArguments().getBoolean("canCancel")
    private var tvContent: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null

    /**
     * The listener is not in the arguments, so a recreated dialog has none until setListener is
     * called again; its buttons then only dismiss it.
     */
    private var listener: OppositeParameterListener<String>? = null

    override fun getLayout(): Int {
        return R.layout.dialog_invite_binding
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvContent?.text = "${info.name} 邀请您使用，是否绑定邀请关系？"
        tvCancel?.visibility = if (canCancel) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener {
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
            listener?.onConfirm(info.inviteCode)
        }
        tvCancel?.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
    }

    override fun initResponseListener() {

    }

    /**
     * Returns the dialog, so it can be chained straight into a show call.
     */
    fun setListener(listener: OppositeParameterListener<String>): InviteBindingDialog {
        this.listener = listener
        return this
    }
}
