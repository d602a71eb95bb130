/*
 * Binds made photos into list rows showing template name, creation time and picture. Any status
 * other than 3 adds a suffix to the name. For example, status 2 shows the template name followed
 * by （制作中）.
 */
package com.sw.chatgpt.core.photo_album.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.photo_album.bean.PhotoResultBean
import com.sw.chatgpt.util.ImageUtils

/** The user's photos: picture, template and creation time. */
class PhotoRecordAdapter : BaseQuickAdapter<PhotoResultBean, BaseViewHolder>(R.layout.item_photo_record) {

    override fun convert(holder: BaseViewHolder, item: PhotoResultBean) {
        holder.setText(R.id.tv_name, if (item.status == 3) item.templateName else "${item.templateName}（制作中）")
        holder.setText(R.id.tv_create_time, item.createTime)
        ImageUtils.loadServerImage(context, item.img, holder.getView<ImageView>(R.id.iv_photo))
    }
}
