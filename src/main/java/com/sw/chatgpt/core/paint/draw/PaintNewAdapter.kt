package com.sw.chatgpt.core.paint.draw

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.bean.PaintTypeOrderBean
import com.sw.chatgpt.core.paint.draw.dalle3.DallePaintFragment
import com.sw.chatgpt.core.paint.draw.mj.MjPaintFragment
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean

/**
 * DES: 绘图
 */
class PaintNewAdapter(activity: FragmentActivity, bean: MjContentBean.Item, list: ArrayList<PaintTypeOrderBean.Item>) : FragmentStateAdapter(activity) {

    /**
     * Pages are built once, in list order; ids other than 1 to 4 add no page, so the screen
     * drops such entries before the pages and tabs are built, and the two line up.
     */
    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList()

    init {
        for (item in list) {
            when(item.id){
                1 -> tabFragmentsCreators.add(WordPaintFragment.start(PaintBean()))//文生图
                2 -> tabFragmentsCreators.add(PicturePaintFragment())//图生图
                3 -> tabFragmentsCreators.add(MjPaintFragment.start(bean))//绘图
                4 -> tabFragmentsCreators.add(DallePaintFragment())//dalle3
            }
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        // Returns the instance made in init rather than a new one, so a position outside the list
        // throws.
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
