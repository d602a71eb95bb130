/*
 * Fills a ViewPager2 with one PaintRecordListFragment per entry of types, in list order, and names
 * the tabs after the types through TabLayoutMediator. offscreenPageLimit equals the number of
 * types, so every page is created and kept alive, not only the visible one.
 */
package com.sw.chatgpt.core.paint.paint.tab

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity
import com.sw.chatgpt.core.paint.paint.fragment.PaintRecordListFragment

/** One record page per type tab ("所有" first); every page stays alive so cross-tab reloads reach it. */
class PaintRecordTabHelper(private val activity: PaintRecordActivity, private val types: ArrayList<PaintResultTypeBean>) {

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        // ViewPager2 rejects a limit of 0, so an empty types list still sets 1.
        viewPager.offscreenPageLimit = types.size.coerceAtLeast(1)
        viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = types.size
            override fun createFragment(position: Int) = PaintRecordListFragment.start(types[position])
        }
        // attach needs the adapter already set on the ViewPager2, which is why it comes last.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = types[position].name }.attach()
    }
}
