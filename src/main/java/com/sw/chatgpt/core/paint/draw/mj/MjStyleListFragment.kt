/*
 * Shows the style descriptions of one Mj type in a two-row horizontal grid and keeps a single
 * selection in sync with sibling pages over EventBus. The arguments carry the type bean, this
 * page's position and the highest position. initData requests the descriptions by the bean's id,
 * and the observer puts the result into the adapter. A tap marks one item, clears the previous one
 * and posts MjStyleEvent tagged with this page's position. Every other page that receives that
 * event marks the item with the same id, if it has one, and clears all the rest.
 */
package com.sw.chatgpt.core.paint.draw.mj

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjStyleAdapter
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import com.sw.chatgpt.core.paint.draw.mj.event.MjStyleEvent
import com.sw.chatgpt.core.paint.draw.mj.event.MjStyleLoadFinishEvent
import com.sw.chatgpt.core.paint.draw.mj.event.MjStylePositionEvent
import com.sw.chatgpt.core.paint.draw.mj.model.MjPaintViewModel
import com.sw.chatgpt.databinding.FragmentMjStyleListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

/**
 * Mj绘画风格列表
 *
 */
class MjStyleListFragment : BaseMvvmFragment<FragmentMjStyleListBinding, MjPaintViewModel>() {
    /**
     * Read in initIntentData; its id is sent with the description request in initData.
     */
    private var bean: MjTypeBean.Item? = null
    /**
     * Index of this page among its siblings; it tags outgoing MjStyleEvents and filters incoming
     * ones.
     */
    private var mjPosition = -1

    /**
     * 风格对应列表
     */
    val adapterStyle: MjStyleAdapter by lazy { MjStyleAdapter() }
    /**
     * Index in listDate of the item selected on this page, or -1 when none is.
     */
    var lastStylePosition = -1
    var listDate = mutableListOf<MjTypeDescBean.Item>()

    /**
     * Ensures MjStyleLoadFinishEvent is posted at most once per fragment instance.
     */
    private var isFirst = true
    var maxNum = -1

    override fun initIntentData() {
        bean = arguments?.getSerializable(MJ_STYLE_BEAN) as MjTypeBean.Item
        mjPosition = arguments?.getInt(MJ_STYLE_POSITION, -1)!!
        maxNum = arguments?.getInt(MJ_STYLE_MAX_POSITION, -1)!!
    }

    override fun initResume() {
    }

    override fun initData() {
        viewModel.getMjPaintStyleDesc(bean?.id!!)
    }

    override fun initResponseListener() {
        viewModel.getMjPaintStyleDescResult.observe(this) {
            // Null or empty results are ignored, so the previous list and selection index stay.
            if (it != null && !it.list.isNullOrEmpty()) {
                listDate = it.list as MutableList<MjTypeDescBean.Item>
                // setNewInstance hands the adapter this same list, so later setSelect calls on
                // listDate items change what the adapter draws.
                adapterStyle.setNewInstance(listDate)
                // Only the page whose position equals maxNum posts. For example, with maxNum 4,
                // only the page at position 4 reports that loading has finished.
                if (isFirst && mjPosition == maxNum){
                    isFirst = false
                    EventBusHelper.post(MjStyleLoadFinishEvent())
                }
            }
        }
    }

    override fun initView() {
        // The span count of 2 gives two rows, and items run sideways.
        binding.rvMjStyleContent.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false)
        binding.rvMjStyleContent.adapter = adapterStyle
    }

    override fun initListener() {
        adapterStyle.setOnItemClickListener { _, _, position ->
            if (lastStylePosition == -1) {
                listDate[position].setSelect(true)
                // Notifies with the selection background's view id as the change payload.
                adapterStyle.notifyItemChanged(position, R.id.v_select_bg)
                lastStylePosition = position
                EventBusHelper.post(MjStyleEvent(listDate[position], mjPosition))
            } else {
                // Tapping the already selected item does nothing, so a tap never clears the
                // selection.
                if (position != lastStylePosition) {
                    listDate[lastStylePosition].setSelect(false)
                    listDate[position].setSelect(true)
                    adapterStyle.notifyItemChanged(lastStylePosition, R.id.v_select_bg)
                    adapterStyle.notifyItemChanged(position, R.id.v_select_bg)
                    lastStylePosition = position
                    EventBusHelper.post(MjStyleEvent(listDate[position], mjPosition))
                }
            }
        }
    }

    /**
     * Delivered on the main thread. Events posted by this page are skipped because its own click
     * handler already updated its state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyleData(event: MjStyleEvent) {
        if (event.position != mjPosition) {
            lastStylePosition = -1
            for (i in listDate.indices) {
                if (event.bean.id == listDate[i].id) {
                    listDate[i].setSelect(true)
                    lastStylePosition = i
                    // A position of -1 marks an event from outside any page; the page that holds
                    // the id answers with its own position in MjStylePositionEvent.
                    if (event.position == -1){
                        EventBusHelper.post(MjStylePositionEvent(mjPosition))
                    }
                } else {
                    listDate[i].setSelect(false)
                }
            }
            // A full refresh is used because any number of items may have changed.
            adapterStyle.notifyDataSetChanged()
            if (lastStylePosition != -1) {
                // Scrolls so the matched item is visible.
                binding.rvMjStyleContent.scrollToPosition(lastStylePosition)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_mj_style_list
    }

    override fun useEventBus(): Boolean {
        // Lets the base class register the @Subscribe handler.
        return true
    }

    companion object {
        private const val MJ_STYLE_BEAN = "MJ_STYLE_BEAN"
        private const val MJ_STYLE_POSITION = "MJ_STYLE_POSITION"
        private const val MJ_STYLE_MAX_POSITION = "MJ_STYLE_MAX_POSITION"

        @JvmStatic
        fun start(bean: MjTypeBean.Item, position: Int, maxNum: Int): MjStyleListFragment {
            val fragment = MjStyleListFragment()
            val args = Bundle()
            args.putSerializable(MJ_STYLE_BEAN, bean)
            args.putInt(MJ_STYLE_POSITION, position)
            args.putInt(MJ_STYLE_MAX_POSITION, maxNum)
            fragment.arguments = args
            return fragment
        }
    }
}
