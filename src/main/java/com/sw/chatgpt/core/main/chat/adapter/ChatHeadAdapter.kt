/*
 * Binds each hot question's title and subtitle, showing empty text for nulls. Registering the
 * content view as a clickable child lets child-click listeners set on this adapter fire for it;
 * the fragment parameter is not stored.
 */
package com.sw.chatgpt.core.main.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.chat.bean.HotWordBean

/** The hot questions in the main chat tab's header. */
class ChatHeadAdapter(fragment: ChatFragment) : BaseQuickAdapter<HotWordBean.Item, BaseViewHolder>(R.layout.item_chat_head) {
    init {
        addChildClickViewIds(R.id.tv_chat_head_content)
    }

    override fun convert(holder: BaseViewHolder, item: HotWordBean.Item) {
        holder.setText(R.id.tv_chat_head_title, item.title ?: "")
        holder.setText(R.id.tv_chat_head_content, item.subTitle ?: "")
    }
}
