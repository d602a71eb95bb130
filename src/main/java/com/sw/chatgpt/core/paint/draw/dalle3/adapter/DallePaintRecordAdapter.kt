/*
 * Binds each DallePaintBean row of a load-more list and picks which views show from the bean's
 * status. Each bind first swaps in a fresh attach listener, so the SVGA progress animation is
 * started again whenever the row is attached to the window. Status 0 shows the failure icon and
 * text. Statuses 1 and 2 show the progress animation with a waiting message. Status 3 hides the
 * progress panel and loads the server image at the bean's width and height.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.view.image.ScaleImageView

class DallePaintRecordAdapter : BaseQuickAdapter<DallePaintBean, BaseViewHolder>(
    R.layout.item_all_paint_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DallePaintBean) {
        // Holders are recycled, so the listener left by the previous bind is removed first;
        // without this every rebind would stack another listener on the same item view.
        if (holder.itemView.tag != null) {
            holder.itemView.removeOnAttachStateChangeListener(holder.itemView.tag as View.OnAttachStateChangeListener)
        }
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Runs on every attach, including when a recycled or scrolled-back row re-enters
                // the window.
                if (holder.getView<SVGAImageView>(R.id.iv_process) != null) {
                    holder.getView<SVGAImageView>(R.id.iv_process).startAnimation()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {

            }
        }
        holder.itemView.addOnAttachStateChangeListener(listener)
        // Keeping the listener in the tag lets the next convert on this holder find and remove it.
        holder.itemView.tag = listener

        val ivPaint = holder.getView<ScaleImageView>(R.id.siv_paint)
        val llPaintProcess = holder.getView<LinearLayout>(R.id.ll_process)
        val tvPaintProcess = holder.getView<TextView>(R.id.tv_process)
        val ivPaintProcess = holder.getView<SVGAImageView>(R.id.iv_process)
        val ivPaintFail = holder.getView<ImageView>(R.id.iv_paint_fail_new)

        // Each branch sets the views it uses because recycled rows keep the visibility left by
        // their earlier item; any other status leaves the views exactly as that earlier bind set
        // them.
        when (item.status) {
            0 -> {//失败
                llPaintProcess.visibility = View.VISIBLE
                ivPaint.visibility = View.GONE
                ivPaintProcess.visibility = View.GONE
                ivPaintFail.visibility = View.VISIBLE
                tvPaintProcess.text = "图片生成失败"
            }

            1 -> {
                llPaintProcess.visibility = View.VISIBLE
                ivPaint.visibility = View.GONE
                ivPaintProcess.visibility = View.VISIBLE
                ivPaintFail.visibility = View.GONE
                tvPaintProcess.text = "图片生成中, 请稍后查看"
            }

            2 -> {
                llPaintProcess.visibility = View.VISIBLE
                ivPaint.visibility = View.GONE
                ivPaintProcess.visibility = View.VISIBLE
                ivPaintFail.visibility = View.GONE
                tvPaintProcess.text = "图片生成中, 请稍后查看"
            }

            3 -> {//成功
                llPaintProcess.visibility = View.GONE
                ivPaint.visibility = View.VISIBLE
                // The bean's width and height are handed to the view before the image is loaded
                // into it.
                ivPaint.setInitSize(item.width, item.height)

                ImageUtils.loadServerImage(context, item.url, ivPaint)
            }

            else -> {}
        }
    }
}
