package com.sw.chatgpt.core.paint.draw.mj.helper

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.core.paint.draw.mj.MjPaintFragment
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean

/**
 * One tab and style page per MJ style category. Every page is kept alive, so the last one loads
 * and reports MjStyleLoadFinishEvent (which applies a "draw the same" prefill).
 */
class MjTabHelper(private val fragment: MjPaintFragment, private val bean: MjTypeBean) {

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        // Keeps every page alive. The value is at least 1 because ViewPager2 rejects 0 as an
        // offscreen limit.
        viewPager.offscreenPageLimit = bean.list.size.coerceAtLeast(1)
        viewPager.adapter = MjTypeAdapter(fragment.requireActivity(), bean)
        // Tab titles are read by position and follow the same list order as the pages.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = bean.list[position].name }.attach()
    }
}
