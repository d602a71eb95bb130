/*
 * Builds the drawing screen, whose tabs follow an order fetched from the server rather than a
 * fixed set. Intent extras give a starting tab id and an MjContentBean.Item. When the view model
 * returns the tab order, entries outside ids 1 to 4 are dropped, and PaintNewTabHelper builds the
 * pager and tabs from the rest; a tab matching the requested id is selected at most once. The
 * toolbar score label is rewritten on resume, on each limit-count result and on every
 * LimitCountEvent, each time with the same status check.
 */
package com.sw.chatgpt.core.paint.draw

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintTypeOrderBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.subscription.dialog.ScoreExplainDialog
import com.sw.chatgpt.databinding.ActivityPaintNewBinding
import com.sw.chatgpt.event.LimitCountEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintNewActivity : BaseMvvmActivity<ActivityPaintNewBinding, PaintViewModel>() {

    /**
     * Holds the filtered tab order after a successful load and stays null before that; the
     * preselection loop matches against it.
     */
    var listTabOrder: ArrayList<PaintTypeOrderBean.Item>? = null
    var paintBean: MjContentBean.Item = MjContentBean.Item()

    /**
     * Tab id requested by the caller; the default 0 means no tab is preselected, because the
     * preselection check skips 0.
     */
    var position = 0

    var isRunSelect = false // 是否已执行过tab选中

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_new
    }

    override fun initResume() {
        // Asks for a fresh count on every resume; the reply arrives through getLimitCountResult,
        // which rewrites the label again.
        viewModel.getLimitCount()

        binding.toolbar.tvRight.visibility = View.VISIBLE

        // Only status 3 shows the stored draw limit and makes the label visible; any other status
        // writes 0积分 and leaves visibility as the layout set it.
        if (SpUser.getStatus() == 3) {
            binding.toolbar.tvPaintScore.text = "${SpUser.getDrawLimit()}积分"
            binding.toolbar.tvPaintScore.visibility = View.VISIBLE
        } else {
            binding.toolbar.tvPaintScore.text = "0积分"
        }
    }

    override fun initView() {

    }

    override fun initIntentData() {
        position = intent.getIntExtra(PAINT_POSITION, 0)
        // start() always puts this extra; if the screen is launched without it, casting the
        // missing value to a non-null type throws.
        paintBean = intent.getSerializableExtra(PAINT_BEAN) as MjContentBean.Item
    }

    override fun initData() {
        viewModel.getPaintTabOrder()
    }

    override fun initResponseListener() {
        viewModel.getPaintTabOrderResult.observe(this) { bean ->
            // Only ids 1 to 4 have a page, so other entries get no tab either.
            bean?.list?.removeAll { it.id !in 1..4 }
            // A null result, or a list emptied by the filter, closes the screen after the toast,
            // so the pager is never built with no pages.
            if (bean == null || bean.list.isNullOrEmpty()) {
                ToastUtil.showAtCenter("加载失败")
                finish()
                return@observe
            }

            listTabOrder = bean.list

            //tabLayout tab选项
            val paintNewTabHelper = PaintNewTabHelper(this)
            // The same filtered list feeds both the pages and the tab labels, so tab i names page
            // i.
            paintNewTabHelper.init(
                binding.tabLayout,
                binding.viewPager,
                paintBean,
                bean.list!!
            )

            //tabLayout选中执行
            if (position != 0 && !isRunSelect) {
                if (!listTabOrder.isNullOrEmpty()) {
                    for (count in 0 until listTabOrder!!.size) {
                        val index = count + 1
                        // Matches the requested id against each entry's id, not its place in the
                        // list; with ids [3, 1] and position 1, the match is at count 1.
                        if (position == listTabOrder!![count].id) {
                            // Set before selecting, so a later emission of the same LiveData does
                            // not jump back to the requested tab.
                            isRunSelect = true
                            binding.viewPager.setCurrentItem(index)
                            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(count))
                            break
                        }
                    }
                }
            }
        }

        // The payload is ignored; the label reads the limit back from SpUser instead.
        viewModel.getLimitCountResult.observe(this) {
            if (SpUser.getStatus() == 3) {
                binding.toolbar.tvPaintScore.text = "${SpUser.getDrawLimit()}积分"
            } else {
                binding.toolbar.tvPaintScore.text = "0积分"
            }
        }
    }

    override fun initListener() {
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintRecordActivity::class.java)
            }
        })

        binding.toolbar.tvPaintScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@PaintNewActivity, ScoreExplainDialog())
            }
        })

    }


    /**
     * FragmentStateAdapter adds the pager's fragments to this activity's fragment manager, so
     * forwarding reaches every page that is currently attached.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments.isNotEmpty()) {
            for (fragment: Fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * 刷新积分显示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePaintScore(event: LimitCountEvent) {
        // Applies the same label rule as initResume, on the main thread, whenever a
        // LimitCountEvent is posted.
        if (SpUser.getStatus() == 3) {
            binding.toolbar.tvPaintScore.text = "${SpUser.getDrawLimit()}积分"
        } else {
            binding.toolbar.tvPaintScore.text = "0积分"
        }
    }

    companion object {
        private const val PAINT_POSITION = "PAINT_POSITION"
        private const val PAINT_BEAN = "PAINT_BEAN"

        /**
         * 启动
         */
        @JvmStatic
        fun start(context: Activity, position: Int, bean: MjContentBean.Item) {
            // The one shown way to supply both extras that initIntentData reads.
            context.startActivity(
                Intent(context, PaintNewActivity::class.java)
                    .putExtra(PAINT_POSITION, position)
                    .putExtra(PAINT_BEAN, bean)
            )
        }
    }

}
