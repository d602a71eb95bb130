/*
 * Binds one creation function per row: its picture, title, subtitle and use count, with empty text
 * for null strings.
 */
package com.sw.chatgpt.core.main.create.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.create.bean.CreateItem

/** Creation functions: a local entry shows its own picture, a server one the picture at its address. */
class CreateAdapter : BaseQuickAdapter<CreateItem, BaseViewHolder>(R.layout.item_create) {

    override fun convert(holder: BaseViewHolder, item: CreateItem) {
        val image = holder.getView<ImageView>(R.id.iv_create_image)
        // The picture is chosen in order: localImage is used when it is non-zero, then a non-empty
        // image address loaded with Glide, and otherwise the default picture.
        if (item.localImage != 0) {
            image.setImageResource(item.localImage)
        } else if (!item.image.isNullOrEmpty()) {
            Glide.with(context).load(item.image).into(image)
        } else {
            image.setImageResource(R.mipmap.ic_ai_create_default)
        }
        holder.setText(R.id.tv_create_title, item.title ?: "")
        holder.setText(R.id.tv_create_sub_title, item.subTitle ?: "")
        // The use count is shown as given, with no number formatting.
        holder.setText(R.id.tv_create_use_count, item.useCount ?: "")
    }
}
