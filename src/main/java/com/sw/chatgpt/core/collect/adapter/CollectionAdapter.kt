/*
 * Binds each collected item to one row: the question, or the title when the question is empty,
 * then the answer. For example, question "" with title Poem shows Poem.
 */
package com.sw.chatgpt.core.collect.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.collect.bean.CollectionBean

class CollectionAdapter : BaseQuickAdapter<CollectionBean.Item, BaseViewHolder>(R.layout.item_collection) {
    override fun convert(holder: BaseViewHolder, item: CollectionBean.Item) {
        holder.setText(R.id.tv_collection_question, item.question.ifEmpty { item.title })
        holder.setText(R.id.tv_collection_answer, item.answer)
    }
}
