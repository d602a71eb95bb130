package com.sw.chatgpt.util

import android.content.Context
import java.io.File

object FileUtil {
    /** The picture the OCR camera writes and the recognition reads. */
    @JvmStatic
    fun getSaveFile(context: Context): File = File(context.filesDir, "pic.jpg")
}
