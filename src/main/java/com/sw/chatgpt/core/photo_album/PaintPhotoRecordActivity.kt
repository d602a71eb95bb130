/*
 * Shows the user's finished work as two swipeable pages under a tab strip. Page 0 holds the made
 * photos and page 1 the user's source photos. The pager adapter and the tab mediator both read
 * TABS, so the tab count, order and titles all follow that one list. Adding a page means extending
 * TABS and the createFragment branch together.
 */
package com.sw.chatgpt.core.photo_album

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.ActivityPaintPhotoRecordBinding

/** 我的作品: the user's photos and the photos of the user they were made from, a tab each. */
class PaintPhotoRecordActivity : BaseMvvmActivity<ActivityPaintPhotoRecordBinding, BaseViewModel>() {

    override fun getLayout() = R.layout.activity_paint_photo_record

    override fun initView() {
        initToolBar()
        initTitle("我的作品")
        binding.viewPagerPaintRecord.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) MyPaintPhotoRecordFragment() else MyPaintPhotoModelFragment()
        }
        // attach() links the tabs to the pager only after the pager's adapter is set, because the
        // mediator needs that adapter to build the tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPagerPaintRecord) { tab, position -> tab.text = TABS[position] }.attach()
    }

    override fun initListener() {
    }

    companion object {
        private val TABS = listOf("我的写真", "我的照片")
    }
}
