/*
 * Binds one AppraiseBean.Item to an item_subscription_comment row, with a name, star text, comment
 * text and round avatar.
 */
package com.sw.chatgpt.core.subscription.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.subscription.bean.AppraiseBean

/** Users' comments: round avatar, name, stars, text. */
class CommentAdapter : BaseQuickAdapter<AppraiseBean.Item, BaseViewHolder>(R.layout.item_subscription_comment) {

    override fun convert(holder: BaseViewHolder, item: AppraiseBean.Item) {
        holder.setText(R.id.tv_comment_name, item.name ?: "")
        // The star count is clamped to 0..5 before it is repeated, so 7 shows five stars and -1
        // shows none.
        holder.setText(R.id.tv_comment_star, "★".repeat(item.star.coerceIn(0, 5)))
        holder.setText(R.id.tv_comment_content, item.content ?: "")
        val avatar = holder.getView<ImageView>(R.id.iv_comment_avatar)
        // A null or empty imgUrl falls back to ConfigManager's DEFAULT_HEAD.
        val url = if (TextUtils.isEmpty(item.imgUrl)) ConfigManager.getInstance().DEFAULT_HEAD else item.imgUrl
        // Glide ties the load to the avatar view and crops the image to a circle.
        Glide.with(avatar).load(url).apply(RequestOptions.circleCropTransform()).into(avatar)
    }
}
