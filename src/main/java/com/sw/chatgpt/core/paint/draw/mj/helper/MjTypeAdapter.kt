/*
 * Creates one MjStyleListFragment for each entry in beans.list when constructed, and hands them to
 * a ViewPager2 by position.
 */
package com.sw.chatgpt.core.paint.draw.mj.helper

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.mj.MjStyleListFragment
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean

class MjTypeAdapter(activity: FragmentActivity, beans: MjTypeBean) : FragmentStateAdapter(activity) {
    private val tabFragmentsCreators = ArrayList<BaseFragment>()
    init {
        var index = 0
        beans.list.forEach {
            // Each fragment receives its index and the last index; for example, three entries get
            // indices 0, 1 and 2, and each is given 2 as the last.
            tabFragmentsCreators.add(MjStyleListFragment.start(it,index,beans.list.size - 1))
            index++
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
