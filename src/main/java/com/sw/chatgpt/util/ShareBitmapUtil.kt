/*
 * Builds a share image by drawing a QR code, encoded with the app logo bitmap, onto a share
 * background bitmap. It also loads a gallery image from a content Uri as a downsampled bitmap. The
 * two getBitmap overloads differ in failure handling: the Uri form lets its exceptions reach the
 * caller, while combineBitmap catches its own and returns null.
 */
package com.sw.chatgpt.util

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.silas.log.KLog
import com.sw.chatgpt.R
import com.yl.lib.privacy_proxy.PrivacyProxyResolver
import java.io.FileNotFoundException
import java.io.IOException

object ShareBitmapUtil {

    fun combineBitmap(context: Context, foregroundStr: String): Bitmap? {
        try {
            val bgd = getBitmap(context, R.mipmap.ic_share)
            // The QR code is 200 px square. For a 750×1334 background it lands at x = (750 − 200)
            // / 2 = 275 and y = 1334 − 200 × 1.5 = 1034, which centres it horizontally with its
            // bottom edge 100 px above the background's bottom.
            val bit: Bitmap = QRCodeEncoder.syncEncodeQRCode(foregroundStr, 200, Color.BLACK, getBitmap(context, R.mipmap.logo))
            val bgd_w = bgd.width
            val bgd_h = bgd.height
            val fore_w = bit.width
            val fore_h = bit.height
            // The canvas matches the background's size; any exception from encoding or drawing is
            // logged and null is returned.
            val newmap = Bitmap.createBitmap(bgd_w, bgd_h, Bitmap.Config.ARGB_8888)
            val cv = Canvas(newmap)
            cv.drawBitmap(bgd, 0f, 0f, null)
            cv.drawBitmap(bit, ((bgd_w - fore_w) / 2).toFloat(), (bgd_h - fore_h * 1.5).toFloat(), null)
            cv.save()
            cv.restore()
            return newmap
        } catch (e: Exception) {
            KLog.e(e.message)
        }
        return null
    }

    @Throws(FileNotFoundException::class, IOException::class)
    fun getBitmap(context: Context, uri: Uri?): Bitmap? {
        var cursor: Cursor? = null
        var filePath = ""
        try {
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val contentResolver = context.contentResolver
            // This reads the DATA column, the media item's file path, through the privacy proxy; a
            // null uri throws at !!.
            cursor = PrivacyProxyResolver.Proxy.query(contentResolver, uri!!, filePathColumn, null, null, null)
            val columnIndex = cursor!!.getColumnIndexOrThrow(filePathColumn[0])
            cursor.moveToFirst()
            // Only the first row is read. If the query returns no rows this call throws, and the
            // exception propagates after the finally block has closed the cursor.
            filePath = cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }
        // The path is decoded by BitmapUtils with 150 and 150 passed as the requested width and
        // height.
        return BitmapUtils.decodeSampledBitmapFromFile(filePath, 150, 150)
    }

    /**
     * 从资源文件中获取图片
     *
     * @param resId 图片id
     */
    private fun getBitmap(context: Context, resId: Int): Bitmap {
        return BitmapFactory.decodeResource(context.resources, resId)
    }
}
