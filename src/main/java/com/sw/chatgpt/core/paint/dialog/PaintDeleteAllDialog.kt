/*
 * Reuses the paint confirm layout as a clear-all-records prompt. Only the clear button reports,
 * through the SingleListener set by setListener; cancel just dismisses.
 */
package com.sw.chatgpt.core.paint.dialog

import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.R

/** Confirms clearing all painting records of the tab shown. */
class PaintDeleteAllDialog : BaseDialogFragment() {
    private var listener: SingleListener? = null

    override fun getLayout() = R.layout.dialog_paint_confirm

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "清空记录"
        requireView().findViewById<TextView>(R.id.tv_content).text = "确定清空全部绘画记录吗？清空后不可恢复。"
        requireView().findViewById<TextView>(R.id.tv_confirm).text = "清空"
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onConfirm()
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initResponseListener() {
    }

    /**
     * Returns this for chaining into DialogHelper.show; with no listener set, the clear button
     * only closes the dialog.
     */
    fun setListener(listener: SingleListener): PaintDeleteAllDialog {
        this.listener = listener
        return this
    }
}
