package com.sw.chatgpt.core.subscription.adapter

import android.content.Context
import android.graphics.Paint
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.core.subscription.bean.VIPBean

/**
 * The plan grid: title, price, struck old price (none for the upgrade item, id -1), the plan's tip
 * line, a "推荐" badge on the plan with showTip 0, and the chosen plan highlighted.
 */
class VipAdapter(private val mContext: Context) :
    BaseQuickAdapter<VIPBean.Item, BaseViewHolder>(R.layout.item_vip) {

    override fun convert(holder: BaseViewHolder, item: VIPBean.Item) {
        holder.setText(R.id.tv_vip_title, item.title)
        holder.setText(R.id.tv_vip_money, "￥${item.money}")
        val old = holder.getView<TextView>(R.id.tv_vip_old_money)
        // The strike flag is ORed in, so the paint's other flags survive each rebind.
        old.paint.flags = old.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        old.text = "￥${item.oldMoney}"
        // Hidden for the upgrade item (negative id) and whenever there is no old price (0 or
        // less).
        holder.setGone(R.id.tv_vip_old_money, item.id < 0 || item.oldMoney <= 0)
        holder.setText(R.id.tv_vip_desc, item.tip)
        holder.setGone(R.id.tv_vip_desc, item.tip.isEmpty())
        // Only showTip 0 shows the badge; every other value hides it.
        holder.setGone(R.id.tv_vip_recommend, item.showTip != 0)
        // Background and price colour are both set on every bind, so a recycled row never keeps a
        // stale selection.
        holder.setBackgroundResource(
            R.id.cl_vip_item,
            if (item.select) R.drawable.shape_vip_item_select else R.drawable.shape_vip_item_normal
        )
        holder.setTextColor(
            R.id.tv_vip_money,
            ContextCompat.getColor(mContext, if (item.select) R.color.red_FD987F else R.color.black_333333)
        )
    }
}
