/*
 * Shrinks the source by SAMPLE, blurs its ARGB pixels in one int array with sliding-window box
 * passes, and returns the small bitmap. The cache identity depends on the radius alone.
 */
package com.sw.chatgpt.view

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation: a box blur of [radius] px (three passes, close to a Gaussian), on a copy
 * scaled down by 4 for speed.
 */
class FastBlur(context: Context, private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division with a floor of 1: a 1000 x 3 source becomes 250 x 1.
        val w = (toTransform.width / SAMPLE).coerceAtLeast(1)
        val h = (toTransform.height / SAMPLE).coerceAtLeast(1)
        // A mutable ARGB_8888 copy, so that setPixels can write the result into it.
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        // The radius shrinks by SAMPLE too and is clamped to 1..25: 20f gives 5, which is a window
        // of 11 pixels; 2f gives 1.
        val r = (radius / SAMPLE).toInt().coerceIn(1, 25)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        repeat(3) {
            blurPass(pixels, w, h, r, true)
            blurPass(pixels, w, h, r, false)
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return small
    }

    /** One box-blur pass along rows (or columns), per ARGB channel. */
    private fun blurPass(px: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val out = IntArray(len)
        for (line in 0 until lines) {
            // Reads position i along the current row or column, clamping i into the line so the
            // edge pixel repeats past either end.
            fun at(i: Int): Int {
                val k = i.coerceIn(0, len - 1)
                return if (horizontal) px[line * w + k] else px[k * w + line]
            }
            // Channel sums for the window -r..r around index 0, taken before sliding begins.
            var a = 0; var rr = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val c = at(i)
                // ushr keeps alpha in 0..255 even when the sign bit is set.
                a += c ushr 24; rr += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
            }
            val n = 2 * r + 1
            for (i in 0 until len) {
                // Writes the window average, then slides the window by adding the pixel entering
                // at i+r+1 and removing the one leaving at i-r.
                out[i] = ((a / n) shl 24) or ((rr / n) shl 16) or ((g / n) shl 8) or (b / n)
                val add = at(i + r + 1)
                val sub = at(i - r)
                a += (add ushr 24) - (sub ushr 24)
                rr += ((add shr 16) and 0xff) - ((sub shr 16) and 0xff)
                g += ((add shr 8) and 0xff) - ((sub shr 8) and 0xff)
                b += (add and 0xff) - (sub and 0xff)
            }
            // Results go to a separate buffer and are copied back only after the whole line.
            // Writing in place would let the subtraction at i-r remove an already blurred value.
            for (i in 0 until len) if (horizontal) px[line * w + i] = out[i] else px[i * w + line] = out[i]
        }
    }

    /**
     * Equal by radius, in step with hashCode and the disk key; for example, radius 20f writes the
     * ID followed by 20.0.
     */
    override fun equals(other: Any?): Boolean = other is FastBlur && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.sw.chatgpt.view.FastBlur"
        private const val SAMPLE = 4
    }
}
