/*
 * Gives one AI answer's text view a long-press menu. Creating the helper installs the listener.
 * Each long press inflates the chat menu layout with all six items and forwards each one to the
 * PopItemClickListener, using the position fixed at construction.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.adapter.ChatAdapter

/** Long press on an AI answer: a menu to copy, read aloud, share, ask again, delete or multi-select. */
class ChatTextHelper(
    private val context: Context,
    private val textView: TextView,
    private val position: Int,
    private val listener: ChatAdapter.PopItemClickListener
) {
    init {
        // Returning true consumes the long press, so no click follows it.
        textView.setOnLongClickListener {
            showMenu()
            true
        }
    }

    private fun showMenu() {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_chat_menu, null, false)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Read when the menu opens, so copy and speak use the text shown at that moment.
        val text = textView.text.toString()
        fun item(id: Int, action: () -> Unit) = view.findViewById<View>(id).setOnClickListener {
            popup.dismiss()
            action()
        }
        item(R.id.tv_pop_copy) { listener.copy(text) }
        item(R.id.tv_pop_speak) { listener.speak(position, text) }
        item(R.id.tv_pop_share) { listener.share(position) }
        item(R.id.tv_pop_again) { listener.askAgain(position) }
        item(R.id.tv_pop_delete) { listener.delete(position) }
        item(R.id.tv_pop_multiple) { listener.multipleChoice() }
        popup.showAsDropDown(textView)
    }
}
