/*
 * Builds the tool screen from the tool types the view model loads. It makes a vertical tab list
 * and a pager with one ToolListFragment per type. Both are made from the same list, so tab index
 * equals page index. Swiping is off, so a tab click sets the page and the page callback moves the
 * tab highlight.
 */
package com.sw.chatgpt.core.main.tool

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.tool.tab.ToolTabAdapter
import com.sw.chatgpt.core.main.tool.tab.ToolVerticalTabAdapter
import com.sw.chatgpt.databinding.FragmentToolBinding

/** The tool screen: tool types in a vertical list beside a pager of one tool list per type. */
class ToolFragment : BaseMvvmFragment<FragmentToolBinding, CreateViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_tool
    }

    override fun initData() {
        viewModel.getToolTypes()
    }

    override fun initView() {
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getToolTypesResult.observe(viewLifecycleOwner) {
            val list = it?.list
            // A null or empty answer builds neither tabs nor pages.
            if (list.isNullOrEmpty()) return@observe
            val tabAdapter = ToolVerticalTabAdapter(list)
            binding.rvToolTab.layoutManager = LinearLayoutManager(requireContext())
            binding.rvToolTab.adapter = tabAdapter
            binding.viewPagerTool.isUserInputEnabled = false
            binding.viewPagerTool.adapter = ToolTabAdapter(this, list)
            binding.viewPagerTool.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Runs when a tab click sets currentItem, so the highlight follows the shown
                    // page; e.g. clicking tab 2 selects page 2, which checks tab 2.
                    tabAdapter.setCheck(position)
                }
            })
            tabAdapter.setOnItemClickListener { _, _, position ->
                binding.viewPagerTool.currentItem = position
            }
        }
    }
}
