/*
 * Binds one prompt group. It clears the tag container, then lays the tags out in horizontal
 * LinearLayouts of three, each tag weighted equally. Tapping a tag flips isSelect on its bean,
 * rebinds the whole row so every tag view is rebuilt with its new colors, and posts PaintDescEvent
 * with the tag's typeId, new state and content. The selection state lives only in the beans of the
 * adapter's data.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.event.PaintDescEvent

/**
 * A row of the prompt builder: its name and its tags, three to a line. Tapping a tag flips it and
 * posts PaintDescEvent.
 */
class PaintDescFirstAdapter : BaseQuickAdapter<PaintDescBean.Item2, BaseViewHolder>(R.layout.item_paint_desc_first) {

    override fun convert(holder: BaseViewHolder, item: PaintDescBean.Item2) {
        holder.setText(R.id.tv_group_name, item.name)
        val tags = holder.getView<LinearLayout>(R.id.ll_tags)
        // A row can be rebound after notifyItemChanged or recycling, so old lines must be removed
        // or tags would pile up.
        tags.removeAllViews()
        var line: LinearLayout? = null
        item.list?.forEachIndexed { i, tag ->
            if (i % 3 == 0) {
                line = LinearLayout(context).also { tags.addView(it) }
            }
            val view = TextView(context)
            view.text = tag.content
            view.gravity = Gravity.CENTER
            view.textSize = 13f
            view.setPadding(8, 12, 8, 12)
            view.setTextColor(ContextCompat.getColor(context, if (tag.isSelect) R.color.black else R.color.white))
            view.setBackgroundResource(
                if (tag.isSelect) R.drawable.shape_paint_new_select_radius_8dp else R.drawable.shape_paint_new_unselect_radius_8dp
            )
            view.setOnClickListener {
                // The bean is changed in place, and the event carries the new state so receivers
                // can add or drop the content.
                tag.isSelect = !tag.isSelect
                notifyItemChanged(holder.bindingAdapterPosition)
                EventBusHelper.post(PaintDescEvent(tag.typeId, tag.isSelect, tag.content))
            }
            // Width 0 with weight 1 splits a line equally among its tags, so the lone seventh tag
            // in the example spans the full width.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            params.setMargins(6, 6, 6, 6)
            // Index 0 always sets line first. The ?. is only needed because line is a local var
            // that is changed inside the lambda.
            line?.addView(view, params)
        }
    }
}
