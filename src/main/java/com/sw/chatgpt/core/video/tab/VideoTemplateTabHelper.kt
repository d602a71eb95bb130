/*
 * Sets up a swipeable ViewPager2 of video template categories, with one page for each entry in
 * typeBeans.list, and links it to a TabLayout whose tabs use a custom layout. init has the adapter
 * and TabLayoutMediator create the tabs, each with an inflated custom view. A listener then
 * restyles a tab's text and background as it is selected or unselected, so the tab layout must
 * keep the ids that updateTabTextView looks up.
 */
package com.sw.chatgpt.core.video.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.VideoTemplateActivity
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean

class VideoTemplateTabHelper(private val context: VideoTemplateActivity, private val typeBeans: VideoTemplateTypeBean) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        //是否能滑动进行切换标签页
        view_pager.isUserInputEnabled = true
        //设置预加载的页数
        view_pager.offscreenPageLimit = maxOf(1, typeBeans.list!!.size - 1)
        //设置适配器
        view_pager.adapter = VideoTemplateTypeAdapter(context,typeBeans)

        //让view_pager和tab_layout联动(相互绑定)
        val helper = TabLayoutMediator(tab_layout, view_pager, false, true){
            tab,position ->
            tab.customView = getTabItemLayout(position)
        }

        helper.attach()

        //设置tab_layout的选中监听器
        tab_layout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        // The listener is added after attach has already selected the first tab, so that tab is
        // styled as selected here by hand. With no categories, getTabAt(0) returns null and the !!
        // throws.
        val tab = tab_layout.getTabAt(0)
        updateTabTextView(tab!!,true)
    }

    private fun getTabItemLayout(position: Int): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.tab_layout_photo_album, null)
        val tabName = inflate.findViewById<TextView>(R.id.tab_name)
        // If the title is empty, tab_name keeps the text set in the layout.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabName.text = getTabText(position)
        }
        return inflate
    }

    /**
     * Reads the title of the list entry at this index; a null list or title makes the !! throw.
     */
    private fun getTabText(position: Int): String {

        //开发者根据位置返回对应文本
        return when (position) {
            position -> typeBeans.list?.get(position)?.title!!
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Does nothing when the tab has no custom view, because every lookup is null-safe.
     */
    private fun updateTabTextView(tab:TabLayout.Tab, isSelect : Boolean) {
        val customView = tab.customView
        val cl_tab_main = customView?.findViewById<ConstraintLayout>(R.id.cl_tab_main)
        val title = customView?.findViewById<TextView>(R.id.tab_name)
        if(isSelect){
            title?.setTextColor(context.resources.getColor(R.color.black))
            cl_tab_main?.setBackgroundResource(R.drawable.shape_60e4c2_radius_80dp)
        }else{
            title?.setTextColor(context.resources.getColor(R.color.white_99ffffff))
            cl_tab_main?.setBackgroundResource(R.drawable.shape_1c1c50_radius_80dp)
        }
    }
}
