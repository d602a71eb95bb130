/*
 * Each initPopupWindow call inflates popup_paint_delete into a new focusable PopupWindow, shows it
 * and keeps it in popupWindow, replacing the previous one. A tap anywhere on the popup view
 * dismisses it and then calls listener.onDelete.
 */
package com.sw.chatgpt.core.paint.paint.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R

/** The long-press menu of a painting record: "删除". */
class PaintPopupWindowHelper(private val activity: BaseActivity) {

    /** Deletes one record when "删除" is chosen. */
    interface OnDeleteListener {
        fun onDelete()
    }

    var popupWindow: PopupWindow? = null

    fun initPopupWindow(anchor: View, listener: OnDeleteListener) {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_paint_delete, null)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.setOnClickListener {
            popup.dismiss()
            listener.onDelete()
        }
        popup.isOutsideTouchable = true
        // Offset from the anchor's bottom-left corner: for a 300×120 anchor, that is 100 to the
        // right and 60 up.
        popup.showAsDropDown(anchor, anchor.width / 3, -anchor.height / 2)
        popupWindow = popup
    }
}
