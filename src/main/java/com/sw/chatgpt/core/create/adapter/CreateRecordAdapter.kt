/*
 * Binds each creation record's title, question and answer to the three text views of
 * item_create_record; the id and createTime of a record are not shown.
 */
package com.sw.chatgpt.core.create.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.bean.CreateRecordBean

class CreateRecordAdapter : BaseQuickAdapter<CreateRecordBean.Item, BaseViewHolder>(R.layout.item_create_record) {

    override fun convert(holder: BaseViewHolder, item: CreateRecordBean.Item) {
        holder.setText(R.id.tv_record_title, item.title)
        holder.setText(R.id.tv_record_question, item.question)
        holder.setText(R.id.tv_record_answer, item.answer)
    }
}
