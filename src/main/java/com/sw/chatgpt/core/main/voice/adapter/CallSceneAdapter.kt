/*
 * Shows each scene of the chosen kind by its title only; the click handler in the fragment reads
 * the full item, content included, from data.
 */
package com.sw.chatgpt.core.main.voice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean

/**
 * The call scenes of the chosen kind.
 */
class CallSceneAdapter : BaseQuickAdapter<VoiceSceneBean.Item, BaseViewHolder>(R.layout.item_call_scene) {

    override fun convert(holder: BaseViewHolder, item: VoiceSceneBean.Item) {
        holder.setText(R.id.tv_scene_title, item.title)
    }
}
