/*
 * Binds each ToolItem into an item_create_tool row of a BaseQuickAdapter list, putting its name in
 * the title view and its subName in the content view.
 */
package com.sw.chatgpt.core.main.create.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.bean.ToolItem

class CreateToolAdapter : BaseQuickAdapter<ToolItem, BaseViewHolder>(R.layout.item_create_tool) {

    override fun convert(holder: BaseViewHolder, item: ToolItem) {
        val tvTitle = holder.getView<TextView>(R.id.tv_tool_title)
        val tvContent = holder.getView<TextView>(R.id.tv_tool_content)
        tvTitle.text = item.name
        tvContent.text = item.subName
    }

}
