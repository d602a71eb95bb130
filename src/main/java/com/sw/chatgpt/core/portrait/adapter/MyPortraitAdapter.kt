/*
 * Binds portraits into a horizontal row and marks one row as selected by comparing each item's
 * position with selectPosition. The activity changes selectPosition and then redraws the adapter.
 * An empty imgUrl skips the Glide load for that row.
 */
package com.sw.chatgpt.core.portrait.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.bean.MyPortraitBean

/**
 * The portraits in a row; the one being edited is shown selected.
 */
class MyPortraitAdapter : BaseQuickAdapter<MyPortraitBean.Item, BaseViewHolder>(R.layout.item_my_portrait) {
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: MyPortraitBean.Item) {
        holder.setText(R.id.tv_portrait_name, item.name)
        holder.itemView.isSelected = getItemPosition(item) == selectPosition
        if (item.imgUrl.isNotEmpty()) {
            Glide.with(context).load(item.imgUrl).placeholder(R.mipmap.ic_logo)
                .into(holder.getView<ImageView>(R.id.iv_portrait))
        }
    }
}
