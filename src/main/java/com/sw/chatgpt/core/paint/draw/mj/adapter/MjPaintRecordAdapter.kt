/*
 * Binds each paint record into a list row, showing either a status panel or the finished image
 * depending on the record's status, and implements LoadMoreModule for paging. The row view's tag
 * holds the attach listener set on the last bind, so each rebind removes the old listener before
 * adding a new one. That listener starts the SVGA progress animation whenever the row is attached
 * to a window.
 */
package com.sw.chatgpt.core.paint.draw.mj.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.view.image.ScaleImageView

class MjPaintRecordAdapter :
    BaseQuickAdapter<MjPaintBean, BaseViewHolder>(R.layout.item_all_paint_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MjPaintBean) {

        // Drop the listener attached when this holder was last bound
        if (holder.itemView.tag != null) {
            holder.itemView.removeOnAttachStateChangeListener(
                holder.itemView.tag as View.OnAttachStateChangeListener
            )
        }
        val mOnAttachStateChangeListener: View.OnAttachStateChangeListener =
            object : View.OnAttachStateChangeListener {
                // Runs each time the row is attached, so a row scrolled back into view starts the
                // progress animation again.
                override fun onViewAttachedToWindow(v: View?) {
                    if (holder.getView<View>(R.id.iv_process) != null)
                        holder.getView<SVGAImageView>(R.id.iv_process).startAnimation()
                }

                override fun onViewDetachedFromWindow(v: View?) {
                }
            }
        holder.itemView.addOnAttachStateChangeListener(mOnAttachStateChangeListener)
        // Keeps the listener on the view so the next bind of this holder can remove it; without
        // this, listeners would pile up across rebinds.
        holder.itemView.tag = mOnAttachStateChangeListener


        val sivPaint = holder.getView<ScaleImageView>(R.id.siv_paint)

        val llProcess = holder.getView<LinearLayout>(R.id.ll_process)
        val tvProcess = holder.getView<TextView>(R.id.tv_process)
        val ivProcess = holder.getView<SVGAImageView>(R.id.iv_process)
        val ivPaintFailNew = holder.getView<ImageView>(R.id.iv_paint_fail_new)
        // Status 0 is failure, 1 and 2 are in progress, and 3 is finished; any other value changes
        // no view and leaves whatever the previous bind showed.
        when (item.status) {
            0 -> {
                llProcess.visibility = View.VISIBLE
                sivPaint.visibility = View.GONE
                ivProcess.visibility = View.GONE
                // On failure the fail icon replaces the progress animation inside the visible
                // status panel.
                ivPaintFailNew.visibility = View.VISIBLE
                tvProcess.text = "图片生成失败"
            }

            // Statuses 1 and 2 produce identical rows.
            1 -> {
                llProcess.visibility = View.VISIBLE
                sivPaint.visibility = View.GONE
                ivProcess.visibility = View.VISIBLE
                ivPaintFailNew.visibility = View.GONE
                tvProcess.text = "图片生成中, 请稍后查看"
            }

            2 -> {
                llProcess.visibility = View.VISIBLE
                sivPaint.visibility = View.GONE
                ivProcess.visibility = View.VISIBLE
                ivPaintFailNew.visibility = View.GONE
                tvProcess.text = "图片生成中, 请稍后查看"
            }

            3 -> {
                llProcess.visibility = View.GONE
                sivPaint.visibility = View.VISIBLE
                // Passes the record's width and height to the image view before the server image
                // is loaded into it.
                sivPaint.setInitSize(item.width, item.height)
                ImageUtils.loadServerImage(context, item.picOne, sivPaint)
            }
        }
    }

}
