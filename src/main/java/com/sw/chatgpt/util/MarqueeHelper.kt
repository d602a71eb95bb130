/*
 * Turns server beans into the content of two strips and sets each strip's visibility.
 * listMarqueeData inflates one row per buyer and hands the rows to MyMarqueeView. initMarquee
 * configures a TextView so that one line scrolls sideways.
 */
package com.sw.chatgpt.util

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.chat.bean.ChatMarqueeBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.view.marquee.MyMarqueeView

/**
 * Fills the scrolling strips: the chat screen's one-line notice and the subscription screen's
 * "who just bought" list.
 */
object MarqueeHelper {

    /** One item a buyer (layout_marquee_item: avatar + "xx 刚刚开通了会员"). */
    @JvmStatic
    fun listMarqueeData(view: MyMarqueeView, bean: RandomImgBean) {
        // A null list returns at once and leaves the strip's old items and visibility as they
        // were; an empty list clears the strip and hides it.
        val items = bean.list ?: return
        val inflater = LayoutInflater.from(view.context)
        // Rows are inflated unattached (attachToRoot false) because setItemViews adds them itself.
        val views = items.map { item ->
            val itemView = inflater.inflate(R.layout.layout_marquee_item, view, false)
            val avatar = itemView.findViewById<ImageView>(R.id.iv_marquee_avatar)
            // A null name becomes 用户 and an empty title becomes 会员; for example, name 小王 with an
            // empty title gives "小王 刚刚开通了会员".
            itemView.findViewById<TextView>(R.id.tv_marquee_content).text =
                "${item.name ?: "用户"} 刚刚开通了${if (TextUtils.isEmpty(item.title)) "会员" else item.title}"
            // An empty image URL falls back to ConfigManager's default avatar, and every avatar is
            // circle-cropped.
            val url = if (TextUtils.isEmpty(item.imgUrl)) ConfigManager.getInstance().DEFAULT_HEAD else item.imgUrl
            Glide.with(avatar).load(url).apply(RequestOptions.circleCropTransform()).into(avatar)
            itemView
        }
        view.setItemViews(views)
        // The strip is visible whenever at least one row was built; MyMarqueeView only flips when
        // there are two or more.
        view.visibility = if (views.isEmpty()) View.GONE else View.VISIBLE
    }

    /** The notice scrolls sideways in [textView]; [layout] (the strip) is hidden when there is none. */
    @JvmStatic
    fun initMarquee(bean: ChatMarqueeBean, layout: View, textView: TextView) {
        val content = bean.content
        // Null or empty content hides the strip and leaves the TextView untouched.
        if (TextUtils.isEmpty(content)) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        textView.text = content
        // A TextView marquee runs only on a single line with MARQUEE ellipsizing and only while
        // the view is selected; a repeat limit of -1 makes it loop forever.
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.marqueeRepeatLimit = -1
        textView.isSelected = true
    }
}
