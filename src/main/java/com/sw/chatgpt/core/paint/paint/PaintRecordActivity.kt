/*
 * Shows the user's drawing records split into tabs. The tab order comes from the view model. Once
 * it arrives, a tab helper binds tabLayout and the view pager to the built types list. The
 * toolbar's right button posts DeleteRecordEvent for the type of the selected tab. A tip banner is
 * shown while SpPaintConfig.paintRecordTip is true, and the user can dismiss it.
 */
package com.sw.chatgpt.core.paint.paint

import android.view.View
import androidx.lifecycle.Observer
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.paint.tab.PaintRecordTabHelper
import com.sw.chatgpt.databinding.ActivityPaintRecordBinding
import com.sw.chatgpt.event.DeleteRecordEvent

class PaintRecordActivity : BaseMvvmActivity<ActivityPaintRecordBinding, PaintViewModel>() {
    override fun getLayout(): Int = R.layout.activity_paint_record
    /**
     * Only the tab-order response fills this list; tab position i maps to types[i].
     */
    private var types = ArrayList<PaintResultTypeBean>()


    override fun initIntentData() {

    }

    override fun initData() {
        initToolBar()
        initTitle("我的绘画")
        viewModel.getPaintTabOrder()
    }

    override fun initView() {
        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_collect_delete_all, 0, 0, 0
        )
        binding.toolbar.tvRight.text = "清空"
        binding.toolbar.tvRight.visibility = View.VISIBLE
        // The flag is read once, when the view is built.
        if (SpPaintConfig.paintRecordTip) binding.llTip.visibility = View.VISIBLE
        else binding.llTip.visibility = View.GONE
    }

    override fun initResume() {

    }

    override fun initListener() {
        binding.ivRecordTipClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The flag is cleared before the banner is hidden, so the banner stays gone on
                // later visits as well.
                SpPaintConfig.paintRecordTip = false
                binding.llTip.visibility = View.GONE
            }
        })
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val currentItem = binding.tabLayout.selectedTabPosition
                // The selected tab position indexes types directly; before the tab response
                // arrives, or after an empty one, there is no tab and nothing to clear.
                if (currentItem !in types.indices) return
                EventBusHelper.post(DeleteRecordEvent(types[currentItem].type))
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getPaintTabOrderResult.observe(this, Observer { bean ->
            bean?.list?.apply {
                if (isNotEmpty()) {
                    // A leading entry with zeros goes ahead of the server's tabs, so server item i
                    // lands at tab i + 1. For example, three server items give four tabs, indices
                    // 0 to 3.
                    types.add(PaintResultTypeBean(0, 0, "所有"))
                    for (i in this.indices) {
                        types.add(
                            PaintResultTypeBean(
                                1 + i,
                                this[i].id,
                                this[i].name
                            )
                        )
                    }
                    // The helper is built only after types is filled, because the clear button
                    // reads types by tab position.
                    val tabHelper = PaintRecordTabHelper(this@PaintRecordActivity, types)
                    tabHelper.init(binding.tabLayout, binding.viewPagerPaintRecord)
                }
            }
        })
    }
}
