/*
 * Shows the drawing square. It asks the shared PaintViewModel for the square's category list and a
 * paint config. The observer on getMjDrawSquareTypeResult then shows either tabs with a pager
 * built by PaintPlazaTabHelper or a network error view in flDefault. The error view is inflated
 * once, and its refresh button repeats the same request, so each retry comes back through the same
 * observer. Toolbar and banner taps open the complaint screen or PaintNewActivity.
 */
package com.sw.chatgpt.core.paint.plaza

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.ComplaintActivity
import com.sw.chatgpt.core.paint.draw.PaintNewActivity
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.plaza.tab.PaintPlazaTabHelper
import com.sw.chatgpt.databinding.ActivityPaintPlazaBinding

/**
 * AI绘画广场.
 */
class PaintPlazaActivity : BaseMvvmActivity<ActivityPaintPlazaBinding, PaintViewModel>() {
    /**
     * Holds the one inflated instance, which is reused for every empty result.
     */
    private var errorView: View? = null
    override fun initIntentData() {
    }

    override fun initData() {
        initToolBar()
        initTitle("AI绘画")
        viewModel.getMjDrawSquareType()
        viewModel.getPaintConfig()
    }

    override fun initView() {
        //空数据
        errorView = View.inflate(this, R.layout.error_network, null)
        errorView?.findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener(object :
            OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Only repeats the request; the observer in initResponseListener decides what to
                // show.
                viewModel.getMjDrawSquareType()
            }
        })
    }

    override fun initListener() {
        //投诉反馈
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ComplaintActivity::class.java)
            }
        })
        binding.ivBannerCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the drawing screen with first argument 0 and an empty item; the left
                // picture below passes 2 instead.
                PaintNewActivity.start(this@PaintPlazaActivity, 0, MjContentBean.Item())
            }
        })
        binding.ivPictureLeft.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintNewActivity.start(this@PaintPlazaActivity, 2, MjContentBean.Item())
            }
        })
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //AI绘图广场.
        viewModel.getMjDrawSquareTypeResult.observe(this) {
            // A null result, a null list and an empty list all take the else branch, because size
            // ?: 0 turns a missing list into 0.
            if (it != null && (it.list?.size ?: 0) > 0) {
                // Both branches clear flDefault first because errorView is reused, and adding a
                // view that already has a parent throws.
                binding.flDefault.removeAllViews()
                binding.tabLayout.visibility = View.VISIBLE
                binding.flDefault.visibility = View.GONE
                PaintPlazaTabHelper(this, it.list!!).init(
                    binding.tabLayout,
                    binding.viewPagerPaintPlaza
                )
            } else {
                binding.flDefault.removeAllViews()
                binding.tabLayout.visibility = View.GONE
                binding.flDefault.visibility = View.VISIBLE
                binding.flDefault.addView(errorView)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_plaza
    }
}
