/*
 * Gives ViewPager2 one VideoTemplateListFragment page per type in the bean, in list order, each
 * started with its own type item.
 */
package com.sw.chatgpt.core.video.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.video.VideoTemplateListFragment
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean

/** One page of templates per video template type. */
class VideoTemplateTypeAdapter(activity: FragmentActivity, private val bean: VideoTemplateTypeBean) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // getItemCount is 0 for a null list, so this runs only with a non-null list and a position
        // below its size.
        return VideoTemplateListFragment.start(bean.list!![position])
    }

    override fun getItemCount(): Int {
        return bean.list?.size ?: 0
    }
}
