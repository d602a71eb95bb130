/*
 * Binds template items into grid cells and colours each from its isSelect flag. A selected item
 * gets the accent background with dark text; any other gets the card background with white text.
 * PaintPhotoTemplateActivity.choose sets the flag and then redraws this adapter, so convert only
 * reads it.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PhotoTemplateBean
import com.sw.chatgpt.util.ImageUtils

/** Templates of a category; the chosen one is framed in the accent colour. */
class PhotoTemplateAdapter : BaseQuickAdapter<PhotoTemplateBean.Item, BaseViewHolder>(R.layout.item_photo_template) {

    override fun convert(holder: BaseViewHolder, item: PhotoTemplateBean.Item) {
        holder.setText(R.id.tv_name, item.name)
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, if (item.isSelect) R.color.paint_accent else R.color.paint_card))
        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, if (item.isSelect) R.color.black_333333 else R.color.white))
        ImageUtils.loadServerImage(context, item.img, holder.getView<ImageView>(R.id.iv_photo))
    }
}
