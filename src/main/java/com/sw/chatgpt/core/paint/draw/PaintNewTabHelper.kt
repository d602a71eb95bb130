/*
 * Wires a ViewPager2 and a TabLayout for the drawing screen from one ordered tab list. init gives
 * the pager a PaintNewAdapter built from the list and links the tabs through TabLayoutMediator,
 * using custom views that carry each item's name. It then restyles the tab text whenever the
 * selection changes. The list must be non-empty and in the same order the adapter uses, because
 * tab labels are read by position.
 */
package com.sw.chatgpt.core.paint.draw

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintTypeOrderBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean

class PaintNewTabHelper(private val activity: PaintNewActivity) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2, bean: MjContentBean.Item, list: ArrayList<PaintTypeOrderBean.Item>) {
        // Swiping is off, so pages change only when a tab is tapped.
        view_pager.isUserInputEnabled = false //禁止滑动
        // Keeps up to four pages on each side alive, so switching tabs does not recreate their
        // fragments.
        view_pager.offscreenPageLimit = 4 //预加载
        view_pager.adapter = PaintNewAdapter(activity, bean, list)

        // With autoRefresh false, tabs are built once at attach and not rebuilt when the adapter
        // changes; with smoothScroll true, the pager animates on tab taps. Labels come from
        // list[position], which lines up with the adapter pages built from the same list.
        TabLayoutMediator(
            tab_layout, view_pager, false, true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(list[position].name)
        }.attach()

        // A selected tab gets bold black text on the selected background; an unselected tab
        // reverts to normal weight and the translucent white color.
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // attach selects the first tab before this listener exists, so its selected style is
        // applied by hand; getTabAt(0) is non-null because the activity never passes an empty
        // list.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    /**
     * Inflated with no parent; TabLayout attaches the view when it becomes the tab's customView.
     */
    private fun getTabItemLayout(name: String?): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout_paint_new, null)
        val tabName = view.findViewById<TextView>(R.id.tab_name)
        tabName.text = name
        return view
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "Max模型"
            1 -> "通用模型"
            2 -> "文生图"
            3 -> "图生图"
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * A tab without a custom view is left unchanged, since every style change goes through the
     * nullable txt.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val txt: TextView?
        val view: View?

        if (isSelect) {
            txt = if (tab.customView != null) tab.customView!!.findViewById(R.id.tab_name) else null
            txt?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            txt?.setTextColor(ContextCompat.getColor(activity, R.color.black))
            txt?.setBackgroundResource(R.drawable.shape_paint_new_select_radius_8dp)
        } else {
            txt = if (tab.customView != null) tab.customView!!.findViewById(R.id.tab_name) else null
            view = if (tab.customView != null) tab.customView!!.findViewById(R.id.tab_view) else null
            txt?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            txt?.setTextColor(ContextCompat.getColor(activity, R.color.white_99ffffff))
            txt?.setBackgroundResource(R.drawable.shape_paint_new_unselect_radius_8dp)
        }

    }
}
