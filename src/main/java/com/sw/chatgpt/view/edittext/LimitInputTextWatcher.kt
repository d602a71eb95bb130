/*
 * Cleans the whole text after each edit and writes it back only when something was removed.
 */
package com.sw.chatgpt.view.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.sw.chatgpt.config.ConfigManager

/** Removes the characters that ConfigManager's DEFAULT_REGEX matches from the typed text (line breaks stay). */
class LimitInputTextWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        // Every regex match is dropped unless the matched text is a single line break.
        val clean = text.replace(Regex(ConfigManager.getInstance().DEFAULT_REGEX)) { if (it.value == "\n") "\n" else "" }
        // setText fires this watcher again, and that second pass finds nothing to remove, which
        // ends the loop; setSelection moves the cursor to the end because setText resets it.
        if (clean != text) {
            editText.setText(clean)
            editText.setSelection(clean.length)
        }
    }
}
