/*
 * Binds one category's styles with name, server picture and selection frame. A payload notify
 * toggles only the frame, based on isSelected().
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.util.ImageUtils

/** The styles of one category: picture and name; the payload R.id.v_select_bg rebinds the frame. */
class MjStyleAdapter : BaseQuickAdapter<MjTypeDescBean.Item, BaseViewHolder>(R.layout.item_mj_style) {

    override fun convert(holder: BaseViewHolder, item: MjTypeDescBean.Item) {
        holder.setText(R.id.tv_style_name, item.name)
        ImageUtils.loadServerImage(context, item.img, holder.getView<ImageView>(R.id.iv_style))
        holder.getView<View>(R.id.v_select_bg).visibility = if (item.isSelected()) View.VISIBLE else View.GONE
    }

    /**
     * Any partial rebind skips loading the style picture again, so a selection change leaves the
     * loaded image in place.
     */
    override fun convert(holder: BaseViewHolder, item: MjTypeDescBean.Item, payloads: List<Any>) {
        holder.getView<View>(R.id.v_select_bg).visibility = if (item.isSelected()) View.VISIBLE else View.GONE
    }
}
