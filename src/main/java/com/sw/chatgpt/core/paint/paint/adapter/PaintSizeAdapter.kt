/*
 * Binds each PaintSizeBean to a row that shows its sizeImage icon. The selection background is
 * drawn only when the item is both touched and selected; otherwise the background is transparent.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintSizeBean

class PaintSizeAdapter : BaseQuickAdapter<PaintSizeBean, BaseViewHolder>(
    R.layout.item_paint_size
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaintSizeBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_paint_size)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.cl_paint_size)
        imageView.setImageResource(item.sizeImage)
        // Both flags must be true for the highlight. While isTouch is false, isSelect is ignored.
        if (item.isTouch) {
            if (item.isSelect) {
                imageView.setBackgroundResource(R.drawable.shape_paint_size_select)
            } else {
                imageView.setBackgroundResource(R.color.transparent)
            }
        } else {
            imageView.setBackgroundResource(R.color.transparent)
        }
    }
}
