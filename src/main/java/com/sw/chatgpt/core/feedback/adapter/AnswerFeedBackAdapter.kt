/*
 * Lists answer feedback entries: the question the user asked, and under it either a waiting text
 * or the server's reply.
 */
package com.sw.chatgpt.core.feedback.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean

/**
 * One answer feedback: its question and the server's reply.
 */
class AnswerFeedBackAdapter : BaseQuickAdapter<LastFeedBackReplyBean.Data, BaseViewHolder>(R.layout.item_answer_feedback) {
    override fun convert(holder: BaseViewHolder, item: LastFeedBackReplyBean.Data) {
        holder.setText(R.id.tv_question, item.question)
        // An empty reply shows the waiting text. A reply "ok" shows "回复：ok".
        holder.setText(R.id.tv_reply, if (item.reply.isEmpty()) "等待回复中" else "回复：" + item.reply)
    }
}
