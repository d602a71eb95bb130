/*
 * Watches a root view's global layouts and compares the window's visible frame with the root
 * height, reporting a keyboard show or hide once per change.
 */
package com.sw.chatgpt.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

/** Tells when the soft keyboard shows or hides, from the visible height of the root view. */
class SoftKeyboardHelper(private val activity: Activity) {
    interface SoftKeyboardListener {
        fun onSoftKeyboardShow(softKeyboardHeight: Int)
        fun onSoftKeyboardHide(softKeyboardHeight: Int)
    }

    fun setKeyboardListener(root: View, listener: SoftKeyboardListener) {
        // Belongs to this one registration only, so callbacks fire on transitions and not on every
        // layout pass.
        var shown = false
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            // Height hidden below the visible frame: with root 2000 and visible bottom 1200, the
            // hidden part is 800, which is above a quarter (500), so onSoftKeyboardShow(800)
            // fires; hide reports whatever small remainder is left.
            val height = root.rootView.height - rect.bottom
            val show = height > root.rootView.height / 4
            if (show != shown) {
                shown = show
                if (show) listener.onSoftKeyboardShow(height) else listener.onSoftKeyboardHide(height)
            }
        }
    }
}
