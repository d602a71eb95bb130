/*
 * Captures what a test screen shows. save draws the activity's whole window into an ARGB bitmap
 * and writes it as a PNG, creating any missing folders first. visibleTexts walks a view tree depth
 * first and collects the non-empty TextView texts.
 */
package com.sw.chatgpt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream

/** What a person sees: the texts on screen, and a picture of the window. */
object Screens {
    fun save(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Skips a hidden view together with its whole subtree, since isShown is also false when any
     * ancestor is hidden. Results are appended to out in tree order.
     */
    fun visibleTexts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!view.isShown) return out
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
        return out
    }
}
