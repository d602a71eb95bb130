/*
 * Binds each VipRightBean to an item_vip_right row, with an icon, title, text and an optional
 * lifetime mark.
 */
package com.sw.chatgpt.core.subscription.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VipRightBean

/** The benefit list: icon, title, text; lifetime-only benefits carry a "永久会员专享" mark. */
class VipRightAdapter : BaseQuickAdapter<VipRightBean, BaseViewHolder>(R.layout.item_vip_right) {

    override fun convert(holder: BaseViewHolder, item: VipRightBean) {
        // icon is a drawable resource id, not a URL.
        holder.setImageResource(R.id.iv_vip_right_icon, item.icon)
        holder.setText(R.id.tv_vip_right_title, item.title)
        holder.setText(R.id.tv_vip_right_content, item.content)
        // The mark is hidden whenever flag is false.
        holder.setGone(R.id.tv_vip_right_flag, !item.flag)
    }
}
