/*
 * Binds example prompts along with their selection frame. The payload overload redraws only the
 * frame, so a caller that notifies with a payload can toggle the selection without rebinding the
 * text.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean

/** Example prompts; the payload R.id.v_select_bg rebinds only the selection frame. */
class MjContentAdapter : BaseQuickAdapter<MjContentBean.Item, BaseViewHolder>(R.layout.item_mj_content) {

    override fun convert(holder: BaseViewHolder, item: MjContentBean.Item) {
        holder.setText(R.id.tv_msg, item.msg)
        holder.getView<View>(R.id.v_select_bg).visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }

    /**
     * Ignores the payload contents: any partial rebind updates only the frame, based on isSelect.
     */
    override fun convert(holder: BaseViewHolder, item: MjContentBean.Item, payloads: List<Any>) {
        holder.getView<View>(R.id.v_select_bg).visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }
}
