/*
 * Supplies the assistant pager with one AssistantListFragment per category, in the order of the
 * category list.
 */
package com.sw.chatgpt.core.main.assistant.tab

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.assistant.AssistantListFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean

/** One page of assistants per category. */
class AssistantTabAdapter(fragment: Fragment, private val list: List<AssistantTypeBean.Item>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        // The pager asks only for positions below getItemCount, so list[position] stays in range.
        return AssistantListFragment.start(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
