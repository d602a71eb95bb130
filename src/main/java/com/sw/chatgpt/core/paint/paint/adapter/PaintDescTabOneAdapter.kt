/*
 * Binds a group tab purely from its bean's fields: isSelect picks the text color and background,
 * and isRed fills the badge. The adapter has no click handling, so whatever changes these fields
 * must also notify it before the tab redraws.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean

/** The prompt builder's groups: the selected one highlighted, a badge with its chosen tag count. */
class PaintDescTabOneAdapter : BaseQuickAdapter<PaintDescBean.Item1, BaseViewHolder>(R.layout.item_paint_desc_tab_one) {

    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item1) {
        val name = holder.getView<TextView>(R.id.tv_tab_name)
        name.text = item.name
        name.setTextColor(ContextCompat.getColor(context, if (item.isSelect) R.color.paint_accent else R.color.paint_text_dim))
        holder.getView<View>(R.id.fl_tab).setBackgroundResource(if (item.isSelect) R.color.paint_card else R.color.transparent)
        val red = holder.getView<TextView>(R.id.tv_tab_red)
        // The count is shown as text, and the badge is hidden for 0 or any negative value.
        red.text = item.isRed.toString()
        red.visibility = if (item.isRed > 0) View.VISIBLE else View.GONE
    }
}
