/*
 * Shows each video template as an item_video_template row, with its title and content in the two
 * text views; VideoTemplateListFragment fills it through setNewInstance.
 */
package com.sw.chatgpt.core.video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.bean.VideoTemplateBean

class VideoTemplateAdapter : BaseQuickAdapter<VideoTemplateBean.Item, BaseViewHolder>(R.layout.item_video_template) {

    override fun convert(holder: BaseViewHolder, item: VideoTemplateBean.Item) {
        holder.setText(R.id.tv_video_title, item.title)
        holder.setText(R.id.tv_video_content, item.content)
    }
}
