/*
 * Reuses the paint confirm layout as a points-used-up notice that shows the caller's message and
 * has a single acknowledge button.
 */
package com.sw.chatgpt.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R

/** Tells a lifetime member the points are used up (the server's message). */
class PaintNumFinishDialog(private val message: String = "") : BaseDialogFragment() {

    override fun getLayout() = R.layout.dialog_paint_confirm

    override fun initView() {
        requireView().findViewById<TextView>(R.id.tv_title).text = "积分不足"
        requireView().findViewById<TextView>(R.id.tv_content).text = message
        requireView().findViewById<TextView>(R.id.tv_confirm).text = "我知道了"
        // Hiding cancel leaves one action, the acknowledge button, which only dismisses; no
        // listener is involved.
        requireView().findViewById<View>(R.id.tv_cancel).visibility = View.GONE
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initResponseListener() {
    }
}
