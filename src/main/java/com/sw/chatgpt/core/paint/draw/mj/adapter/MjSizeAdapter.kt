/*
 * Binds MJ ratio options with their size, name and selection frame. A payload notify toggles only
 * the frame and leaves the texts as they were bound.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjSizeBean

/** MJ ratio options; the payload R.id.v_select_bg rebinds only the selection frame. */
class MjSizeAdapter : BaseQuickAdapter<MjSizeBean, BaseViewHolder>(R.layout.item_mj_size) {

    override fun convert(holder: BaseViewHolder, item: MjSizeBean) {
        holder.setText(R.id.tv_size, item.size)
        holder.setText(R.id.tv_name, item.name)
        holder.getView<View>(R.id.v_select_bg).visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }

    /**
     * Ignores the payload contents: any partial rebind updates only the frame, based on isSelect.
     */
    override fun convert(holder: BaseViewHolder, item: MjSizeBean, payloads: List<Any>) {
        holder.getView<View>(R.id.v_select_bg).visibility = if (item.isSelect) View.VISIBLE else View.GONE
    }
}
