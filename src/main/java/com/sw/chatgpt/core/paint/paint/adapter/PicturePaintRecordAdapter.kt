/*
 * Binds PicturePaintBean records to rows of item_all_paint_record and adds the library's load-more
 * support. Each convert call first exchanges the row's attach listener, held in itemView.tag, for
 * a new one. It then chooses the row's look from status: a failure message with its icon, a
 * progress message with the SVGA animation, or the completed image from imgUrl. Since holders are
 * recycled, each branch resets the visibilities it needs.
 */
package com.sw.chatgpt.core.paint.paint.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.view.image.ScaleImageView

class PicturePaintRecordAdapter : BaseQuickAdapter<PicturePaintBean, BaseViewHolder>(
    R.layout.item_all_paint_record
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PicturePaintBean) {
        // itemView.tag carries the listener registered by this holder's previous convert.
        // Unregistering it first keeps exactly one listener on the row. The cast fails if the tag
        // holds another type.
        if (holder.itemView.tag != null) {
            holder.itemView.removeOnAttachStateChangeListener(holder.itemView.tag as View.OnAttachStateChangeListener)
        }
        // Restart the progress animation whenever the recycled item is attached again
        val listen = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The lookup happens on each attach, and the animation starts regardless of which
                // status branch last ran.
                if (holder.getView<SVGAImageView>(R.id.iv_process) != null) {
                    holder.getView<SVGAImageView>(R.id.iv_process).startAnimation()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        }
        holder.itemView.addOnAttachStateChangeListener(listen)
        holder.itemView.tag = listen

        val imageView = holder.getView<ScaleImageView>(R.id.siv_paint)
        val processLayout = holder.getView<LinearLayout>(R.id.ll_process)
        val processText = holder.getView<TextView>(R.id.tv_process)
        val processAnim = holder.getView<SVGAImageView>(R.id.iv_process)
        val failImage = holder.getView<ImageView>(R.id.iv_paint_fail_new)
        // 0: failed, 1 and 2: still generating, 3: finished
        when (item.status) {
            0 -> {
                processLayout.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                processAnim.visibility = View.GONE
                failImage.visibility = View.VISIBLE
                processText.text = "图片生成失败"
            }
            1, 2 -> {
                processLayout.visibility = View.VISIBLE
                imageView.visibility = View.GONE
                processAnim.visibility = View.VISIBLE
                failImage.visibility = View.GONE
                processText.text = "图片生成中, 请稍后查看"
            }
            // setInitSize gets the record's width and height before the server image at
            // item.imgUrl is loaded. Any status besides 0 to 3 changes nothing here, so the row
            // keeps its prior state.
            3 -> {
                processLayout.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                imageView.setInitSize(item.width, item.height)
                ImageUtils.loadServerImage(context, item.imgUrl, imageView)
            }
        }
    }
}
