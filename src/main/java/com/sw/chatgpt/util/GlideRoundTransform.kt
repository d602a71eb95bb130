/*
 * Crops to the target size and rounds the corners. Equality, hash and disk key all depend on the
 * pixel radius alone, so Glide can reuse cached results for equal radii.
 */
package com.sw.chatgpt.util

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation: centre-crop, then round the corners by [corners] dp.
 */
class GlideRoundTransform(private val corners: Int = 4) : BitmapTransformation() {
    /**
     * Converts dp to px with the system density, with a floor of 1 px: corners 4 at density 3
     * gives 12 px, and corners 0 still gives 1 px.
     */
    private val radius = (Resources.getSystem().displayMetrics.density * corners).toInt().coerceAtLeast(1)

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping comes first so that the rounding lands on the final output bounds.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    /**
     * Two instances are equal when their pixel radius matches, in step with hashCode and
     * updateDiskCacheKey.
     */
    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(CHARSET))
    }

    companion object {
        private const val ID = "com.sw.chatgpt.util.GlideRoundTransform"
    }
}
