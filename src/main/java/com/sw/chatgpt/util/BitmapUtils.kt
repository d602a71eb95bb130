package com.sw.chatgpt.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapUtils {
    /** Decodes the picture at path, sampled down to about reqWidth x reqHeight; null when unreadable. */
    @JvmStatic
    fun decodeSampledBitmapFromFile(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // The first decode reads only the size into outWidth and outHeight and makes no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // Doubles the sample while the halved picture still covers the request. For 4000x3000
        // asked at 1000x750 the sample becomes 4 and the result is 1000x750.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        // The second decode, with bounds off, makes the real bitmap.
        return BitmapFactory.decodeFile(path, options)
    }

    /** The picture at uri (e.g. one the system picker returned); null when unreadable. */
    @JvmStatic
    fun decodeUri(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /** The bitmap as a base64 PNG without line breaks, the form the server takes pictures in. */
    @JvmStatic
    fun toPngBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // NO_WRAP drops the line break the encoder adds every 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
