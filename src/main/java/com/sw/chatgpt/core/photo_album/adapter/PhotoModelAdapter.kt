/*
 * Binds the user's source photos into the same row layout the made photos use. A fixed label
 * stands where a template name would go, and each row also shows the photo's creation time and its
 * server image.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PhotoModelBean
import com.sw.chatgpt.util.ImageUtils

/** The photos of the user that photos were made from. */
class PhotoModelAdapter : BaseQuickAdapter<PhotoModelBean, BaseViewHolder>(R.layout.item_photo_record) {

    override fun convert(holder: BaseViewHolder, item: PhotoModelBean) {
        holder.setText(R.id.tv_name, "我的照片")
        holder.setText(R.id.tv_create_time, item.createTime)
        ImageUtils.loadServerImage(context, item.img, holder.getView<ImageView>(R.id.iv_photo))
    }
}
