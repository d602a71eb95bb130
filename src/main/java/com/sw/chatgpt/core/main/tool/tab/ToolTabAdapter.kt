/*
 * Supplies the tool pager with one ToolListFragment per tool type, with the page count being the
 * list size, so page n shows the tools of list[n].
 */
package com.sw.chatgpt.core.main.tool.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.tool.ToolListFragment
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean

/** One page of tools per tool type. */
class ToolTabAdapter(fragment: Fragment, private val list: List<ToolTypeBean.Item>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return ToolListFragment.start(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
