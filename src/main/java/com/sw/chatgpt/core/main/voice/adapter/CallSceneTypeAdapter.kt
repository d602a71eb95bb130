/*
 * Lists the scene kinds and marks as selected the row whose id equals selectId. Changing selectId
 * needs a rebind, and at 0 no row is selected unless a kind has id 0.
 */
package com.sw.chatgpt.core.main.voice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneTypeBean

/**
 * The scene kinds; the chosen one (selectId) is shown selected.
 */
class CallSceneTypeAdapter : BaseQuickAdapter<VoiceSceneTypeBean.Item, BaseViewHolder>(R.layout.item_call_scene_type) {
    var selectId = 0

    override fun convert(holder: BaseViewHolder, item: VoiceSceneTypeBean.Item) {
        holder.setText(R.id.tv_scene_type, item.name)
        holder.itemView.isSelected = item.id == selectId
    }
}
