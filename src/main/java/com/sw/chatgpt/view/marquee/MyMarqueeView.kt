package com.sw.chatgpt.view.marquee

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 * A vertical marquee: shows one item view at a time and scrolls to the next every [interval] ms.
 */
class MyMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    var interval: Int = 3000

    init {
        // interval is read here and again in setItemViews. Changing it takes effect only at the
        // next setItemViews.
        flipInterval = interval
        // The new item rises from one own height below into place over 500 ms.
        inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 500 }
        // The old item leaves upward by one own height.
        outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f
        ).apply { duration = 500 }
    }

    /** Replaces the items and starts scrolling when there is more than one. */
    fun setItemViews(views: List<View>) {
        stopFlipping()
        removeAllViews()
        views.forEach { addView(it) }
        flipInterval = interval
        // A single item stays still.
        if (views.size > 1) startFlipping()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // stopFlipping clears the started state, so a view attached again stays still until
        // setItemViews runs.
        stopFlipping()
    }
}
