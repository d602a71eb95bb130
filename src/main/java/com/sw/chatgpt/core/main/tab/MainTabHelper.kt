/*
 * Connects the main screen's TabLayout to a ViewPager2 backed by MainAdapter and gives each tab a
 * custom view with an icon and a title chosen by position. Call init once with both views. The
 * mediator's configuration lambda calls getTabItemLayout for each page, and that method reads
 * getTabText and getTabIcon for the same position.
 */
package com.sw.chatgpt.core.main.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity

class MainTabHelper(private val activity: MainActivity) {
    private var firstClick = false

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // Swiping is disabled, so pages change only through tab selection or through code.
        view_pager.isUserInputEnabled = false
        // Keeps up to five pages alive on each side of the current one, so switching tabs does not
        // recreate their fragments.
        view_pager.offscreenPageLimit = 5
        view_pager.adapter = MainAdapter(activity)
        // With autoRefresh set to false, tabs are not rebuilt when the adapter's data changes;
        // smoothScroll set to true animates the page change when a tab is clicked.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(getTabItemLayout(position))
        }.attach()
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (!firstClick) {
                    firstClick = true
                }
            }
        })
    }


    private fun getTabItemLayout(position: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout_main, null)
        val ivIcon = view.findViewById<ImageView>(R.id.tab_image)
        val tvTitle = view.findViewById<TextView>(R.id.tab_text)
        if (getTabIcon(position) != 0) {
            ivIcon.setImageResource(getTabIcon(position))
        }
        if (!TextUtils.isEmpty(getTabText(position))) {
            tvTitle.text = getTabText(position)
        }
        return view
    }

    /**
     * Only positions 0 to 4 are mapped and any other position throws, so MainAdapter can report at
     * most five pages.
     */
    private fun getTabText(position: Int): String {
        when (position) {
            0 -> return "问答"
            1 -> return "创作"
            2 -> return "视频"
            3 -> return "助理"
            4 -> return "我的"
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabIcon(position: Int): Int {
        when (position) {
            0 -> return R.drawable.main_tab_ai_chat
            1 -> return R.drawable.main_tab_ai_create
            2 -> return R.drawable.main_tab_ai_voice
            3 -> return R.drawable.main_tab_ai_assistant
            4 -> return R.drawable.main_tab_ai_my
            else -> throw IndexOutOfBoundsException()
        }
    }

}
