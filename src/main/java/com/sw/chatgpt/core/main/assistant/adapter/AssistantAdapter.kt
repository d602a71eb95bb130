/*
 * Binds one assistant per row, showing its title and subtitle; AssistantListFragment handles row
 * clicks.
 */
package com.sw.chatgpt.core.main.assistant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean

class AssistantAdapter : BaseQuickAdapter<AssistantBean.Item, BaseViewHolder>(R.layout.item_assistant) {

    override fun convert(holder: BaseViewHolder, item: AssistantBean.Item) {
        holder.setText(R.id.tv_assistant_title, item.title)
        holder.setText(R.id.tv_assistant_content, item.subTitle)
    }
}
