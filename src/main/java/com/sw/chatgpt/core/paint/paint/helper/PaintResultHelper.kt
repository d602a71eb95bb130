/*
 * Holds the four views of a result screen and a main-thread Handler. show maps a record status to
 * one visible view: 1 or 2 shows progress, null or 0 the failure view, and 3 the result; any other
 * value hides all three. While the status is 1 or 2, show posts reload after POLL_MILLIS, and the
 * screen's next answer calls show again, which forms the poll loop that stop ends. save loads the
 * pictures with Glide off the main thread and writes them as PNG files.
 */
package com.sw.chatgpt.core.paint.paint.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * What the three result screens share: progress while the record paints (asking again every
 * [POLL_MILLIS]), the failure view, the result, copying the prompt and saving the pictures.
 */
class PaintResultHelper(
    private val activity: BaseActivity,
    private val progress: View,
    private val fail: View,
    private val result: View,
    private val failText: TextView
) {
    private val handler = Handler(Looper.getMainLooper())

    /** Shows the state of a record (null: not loaded); while it paints, [reload] runs again later. */
    fun show(status: Int?, reload: () -> Unit) {
        progress.visibility = if (status == 1 || status == 2) View.VISIBLE else View.GONE
        fail.visibility = if (status == null || status == 0) View.VISIBLE else View.GONE
        result.visibility = if (status == 3) View.VISIBLE else View.GONE
        // Set on every call, even when the failure view is hidden.
        failText.text = if (status == null) "加载失败，请稍后重试" else "图片生成失败"
        if (status == 1 || status == 2) {
            handler.postDelayed({
                // Every state from CREATED up passes, so a paused or stopped screen keeps polling;
                // only a destroyed one skips reload.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) reload()
            }, POLL_MILLIS)
        }
    }

    fun copy(text: CharSequence) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        PrivacyProxyCall.Proxy.setPrimaryClip(clipboard, ClipData.newPlainText("Label", text.toString()))
        ToastUtil.show("已复制到粘贴板~")
    }

    /** Saves the pictures as PNG files in the app's picture folder. */
    fun save(id: String, urls: List<String?>) {
        // getExternalFilesDir returns null when external storage is unavailable; the files then go
        // to filesDir, and the toast shows that path.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        activity.lifecycleScope.launch {
            val saved = withContext(Dispatchers.IO) {
                // Null and empty URLs are dropped before indexing, so [null, "a", "b"] gives
                // paint_<id>_1.png and paint_<id>_2.png.
                urls.filterNotNull().filter { it.isNotEmpty() }.mapIndexedNotNull { i, url ->
                    try {
                        // submit().get() blocks until the bitmap is loaded, which is why it runs
                        // inside Dispatchers.IO.
                        val bitmap = Glide.with(activity).asBitmap().load(url).submit().get()
                        val file = File(dir, "paint_${id}_${i + 1}.png")
                        // The same id and index give the same name, so saving again overwrites the
                        // earlier file.
                        FileOutputStream(file).use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
                        file
                    } catch (e: Exception) {
                        // A picture that fails is skipped and the rest are still saved. The toast
                        // reports success when at least one file was written.
                        null
                    }
                }
            }
            // Runs on the main thread once the IO block ends. lifecycleScope cancels the coroutine
            // if the Activity is destroyed first, and then no toast is shown.
            ToastUtil.show(if (saved.isEmpty()) "保存失败" else "已保存到${dir.absolutePath}")
        }
    }

    /**
     * A null token removes every pending callback and message on this Handler.
     */
    fun stop() = handler.removeCallbacksAndMessages(null)

    companion object {
        const val POLL_MILLIS = 3000L
    }
}
