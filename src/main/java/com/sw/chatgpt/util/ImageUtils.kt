/*
 * Wraps Glide to load images into ImageViews with centre crop, a fixed size, rounded corners, a
 * circle crop or a blur. It also has two helpers that estimate a decoded image's memory from its
 * bounds alone. Most String overloads first compare the path with one fixed default-head URL and,
 * on a match, load ConfigManager's DEFAULT_HEAD instead. The Int, Uri and Bitmap overloads load
 * their argument as given. loadServerImage comes in an asynchronous form that fades in and a
 * blocking form that returns the Bitmap.
 */
package com.sw.chatgpt.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.view.FastBlur

object ImageUtils {
    @JvmStatic
    fun loadImgByUrl(imageView: ImageView, filePath: String?) {
        // The match is an exact string comparison, so the same address with another scheme or an
        // added query falls to the else branch and is loaded as given.
        if (filePath == "http://www.defaulthead.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(filePath)
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?) {
        if (filePath == "http://www.defaulthead.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(filePath)
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: Int) {
        Glide.with(imageView.context)
            .load(filePath)
            .into(imageView)
    }
    @JvmStatic
    fun loadImg(imageView: ImageView, uri: Uri) {
        Glide.with(imageView.context)
            .load(uri)
            .into(imageView)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView.context)
            .load(bitmap)
            .into(imageView)
    }

    @JvmStatic
    fun loadBlurryImg(imageView: ImageView, filePath: String?, radius: Float) {
        // Unlike the other String loaders, this one has no default-head substitution; FastBlur
        // gets the radius exactly as passed.
        Glide.with(imageView.context)
            .load(filePath)
            .transform(FastBlur(imageView.context!!, radius))
            .into(imageView)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        if (filePath == "http://www.defaulthead.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height))
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(filePath)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(width, height))
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadCornersImage(view: ImageView, url: String?, corners: Int) {
        if (url == "http://www.defaulthead.example/static/head/head.png"){
            Glide.with(view.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(GlideRoundTransform(corners))
                ).thumbnail(0.3f)
                .into(view)
        }else{
            Glide.with(view.context)
                .load(url)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(GlideRoundTransform(corners))
                ).thumbnail(0.3f)
                .into(view)
        }
    }


    @JvmStatic
    fun loadCornersImage(view: ImageView, url: Int, corners: Int) {
        Glide.with(view.context)
            .load(url)
            .apply(
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(GlideRoundTransform(corners))
            ).thumbnail(0.3f)
            .into(view)
    }


    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?) {
        if (url == "http://www.defaulthead.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load(ConfigManager.getInstance().DEFAULT_HEAD)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadRound(imageView: ImageView, url: Int?) {
        Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }
    @JvmStatic
    fun loadRound(imageView: ImageView, uri: Uri) {
        Glide.with(imageView.context)
            .load(uri)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }
    @JvmStatic
    fun loadRound(imageView: ImageView, bitmap: Bitmap) {
        Glide.with(imageView.context)
            .load(bitmap)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    @JvmStatic
    fun loadImgPaint(imageView: ImageView, imageUrl: String) {
        // The image is loaded as a raw Bitmap into a custom target, so the view's bounds can be
        // adjusted before the bitmap is set.
        Glide.with(imageView.context).asBitmap().load(imageUrl).into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                // adjustViewBounds lets the ImageView resize to keep the bitmap's aspect ratio, so
                // a 1000×500 image in a 300-px-wide view with a wrap_content height gets 150 px of
                // height.
                imageView.adjustViewBounds = true
                imageView.setImageBitmap(bitmap)
            }
        })
    }

    @JvmStatic
    fun calculateImageSize(filePath: String?): Long {
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight and allocates no
        // pixels, so even a large file is measured cheaply.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        val width = options.outWidth
        val height = options.outHeight
        val bytesPerPixel = 4 // ARGB 8888
        // Width is widened to Long first so the product cannot overflow Int; a 4000×3000 photo
        // gives 4000 × 3000 × 4 = 48,000,000 bytes.
        return width.toLong() * height * bytesPerPixel
    }


    /**
     *
     * @param context       上下文
     * @param resourceId    图片id
     * @return              图片大小  单位（byte）
     */

    @JvmStatic
    fun calculateImageSize(context: Context, resourceId: Int): Long {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This is the same bounds-only measurement as the file-path overload, but it reads a
        // resource id through the context's resources.
        BitmapFactory.decodeResource(context.resources, resourceId, options)
        val width = options.outWidth
        val height = options.outHeight
        val bytesPerPixel = 4 // ARGB 8888
        return width.toLong() * height * bytesPerPixel
    }


    @JvmStatic
    fun loadServerImage(context: Context?, url: String?, iv: ImageView?) {
        val drawableCrossFadeFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true).build()
        // DiskCacheStrategy.ALL keeps both the original data and the transformed result on disk.
        // The !! calls throw NullPointerException when context or iv is null.
        Glide.with(context!!).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
            .into(iv!!)
    }

    @JvmStatic
    fun loadServerImage(context: Context?, url: String?): Bitmap? {
        try {
            // get() blocks until the bitmap is loaded, so this overload must run off the main
            // thread. A main-thread call makes Glide throw, and that exception is caught like any
            // load failure and turned into null. SIZE_ORIGINAL keeps the image's own pixel size.
            return Glide.with(context!!)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
