/*
 * Loads the assistant categories in initData and builds the screen only once a response with a
 * non-empty category list arrives. The vertical tab list and the pager are linked both ways: a tab
 * click sets the pager's current item, and each page selection marks that tab through setCheck.
 * Because the pager and the tab list are built from the same list, a position means the same
 * category in both.
 */
package com.sw.chatgpt.core.main.assistant

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.tab.AssistanVerticalTabAdapter
import com.sw.chatgpt.core.main.assistant.tab.AssistantTabAdapter
import com.sw.chatgpt.databinding.FragmentAssistantBinding

/** The 助理 tab: assistant categories in a vertical list beside a pager of one assistant list per category. */
class AssistantFragment : BaseMvvmFragment<FragmentAssistantBinding, AssistantViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_assistant
    }

    override fun initData() {
        viewModel.getAssistantTypes()
    }

    override fun initView() {
        // The cast requires the host activity to be a BaseActivity, or this throws.
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.ivTop)
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAssistantTypesResult.observe(viewLifecycleOwner) {
            val list = it?.list
            // A null body or an empty list leaves the screen as it was; each non-empty result
            // builds new adapters.
            if (list.isNullOrEmpty()) return@observe
            val tabAdapter = AssistanVerticalTabAdapter(list)
            binding.rvTab.layoutManager = LinearLayoutManager(requireContext())
            binding.rvTab.adapter = tabAdapter
            // Swiping is off, so page changes come only from tab clicks setting currentItem.
            binding.viewPagerAssistant.isUserInputEnabled = false
            binding.viewPagerAssistant.adapter = AssistantTabAdapter(this, list)
            binding.viewPagerAssistant.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabAdapter.setCheck(position)
                }
            })
            tabAdapter.setOnItemClickListener { _, _, position ->
                binding.viewPagerAssistant.currentItem = position
            }
        }
    }
}
