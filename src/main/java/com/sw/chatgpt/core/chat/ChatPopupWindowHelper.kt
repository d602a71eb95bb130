/*
 * Shows the long-press menu for a user's question as a dropdown under its text view. It reuses the
 * chat menu layout, hides the items that only apply to answers, and forwards copy, delete and
 * multi-select to the adapter's PopItemClickListener.
 */
package com.sw.chatgpt.core.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.adapter.ChatAdapter

/** Long press on a question: a menu to copy, delete or multi-select (through the adapter's listener). */
class ChatPopupWindowHelper(
    private val activity: BaseActivity,
    viewModel: ChatViewModel,
    clMultipleSelect: View
) {
    fun initPopupWindow(adapter: ChatAdapter, position: Int) {
        val listener = adapter.listener ?: return
        // position is a data index, and adding headerLayoutCount gives the layout position. For
        // example, data row 2 under one header is item 3. If that row's view cannot be found, no
        // menu is shown.
        val anchor = adapter.getViewByPosition(position + adapter.headerLayoutCount, R.id.tv_user_content) ?: return
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_chat_menu, null, false)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (id in listOf(R.id.tv_pop_speak, R.id.tv_pop_share, R.id.tv_pop_again)) {
            view.findViewById<View>(id).visibility = View.GONE
        }
        fun item(id: Int, action: () -> Unit) = view.findViewById<View>(id).setOnClickListener {
            popup.dismiss()
            action()
        }
        item(R.id.tv_pop_copy) { listener.copy(adapter.data[position].content) }
        item(R.id.tv_pop_delete) { listener.delete(position) }
        item(R.id.tv_pop_multiple) { listener.multipleChoice() }
        popup.showAsDropDown(anchor)
    }
}
