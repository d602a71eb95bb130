package com.sw.chatgpt.view.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that keeps a width:height ratio (setInitSize) so it has its size before the
 * picture arrives; without a ratio it measures like an ImageView.
 */
class ScaleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var initWidth = 0
    private var initHeight = 0

    fun setInitSize(width: Int, height: Int) {
        initWidth = width
        initHeight = height
        // The next measure applies the ratio.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A ratio side of 0 or less leaves the normal measure unchanged.
        if (initWidth > 0 && initHeight > 0) {
            val width = measuredWidth
            // Height follows the width and ignores heightMeasureSpec. A 1080 width at 16:9 gives
            // 1080*9/16 = 607, with integer division.
            setMeasuredDimension(width, width * initHeight / initWidth)
        }
    }
}
