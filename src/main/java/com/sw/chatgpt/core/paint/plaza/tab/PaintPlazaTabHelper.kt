/*
 * Fills a ViewPager2 with one PaintPlazaListFragment per category, in list order, and names the
 * tabs after the categories. offscreenPageLimit is left at its default here, so pages away from
 * the current one may be destroyed and start again from page 1 when recreated.
 */
package com.sw.chatgpt.core.paint.plaza.tab

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.paint.plaza.PaintPlazaListFragment

/** One tab and page of published works per square category. */
class PaintPlazaTabHelper(private val activity: PaintPlazaActivity, private val list: List<PaintPlazaTypeBean.Item>) {

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        viewPager.adapter = object : FragmentStateAdapter(activity) {
            override fun getItemCount() = list.size
            override fun createFragment(position: Int) = PaintPlazaListFragment.start(list[position])
        }
        // Attached after the adapter is set, since attach needs it.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = list[position].name }.attach()
    }
}
