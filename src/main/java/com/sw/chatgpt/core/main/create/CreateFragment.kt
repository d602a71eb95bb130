/*
 * Builds the create screen: a horizontal strip of tools, a vertical tab list that drives a paged
 * set of category pages, and buttons that open other screens. initData asks the view model for the
 * category types, and initView asks for tools of type 1. Both answers arrive through LiveData
 * observed in initResponseListener, which fills the tool strip and, once types arrive, builds the
 * tabs and pager. The tab list and the pager stay in step through one shared index: a tab click
 * sets the pager page, and a page change marks the tab and scrolls to it.
 */
package com.sw.chatgpt.core.main.create

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.silas.log.KLog
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateRecordActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.CreateToolAdapter
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.main.create.tab.CreateTabAdapter
import com.sw.chatgpt.core.main.create.tab.CreateVerticalTabAdapter
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.ToolMainActivity
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoGuideActivity
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.core.video.VideoTemplateActivity
import com.sw.chatgpt.databinding.FragmentCreateBinding

class CreateFragment : BaseMvvmFragment<FragmentCreateBinding, CreateViewModel>() {
    /**
     * Created in initView and used by initListener and the tool-result observer; before initView
     * runs, the ?. calls on it do nothing.
     */
    private var createToolAdapter: CreateToolAdapter? = null
    override fun getLayout(): Int {
        return R.layout.fragment_create
    }

    override fun initIntentData() {
        
    }

    override fun initData() {
        viewModel.getAICreateTypes()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity,binding?.ivTop)
        createToolAdapter = CreateToolAdapter()
        binding?.rvCreateList?.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding?.rvCreateList?.adapter = createToolAdapter
        // Inflated against the strip but not attached, so it takes the strip's layout params; as
        // the empty view it fills the strip until a tool list replaces the data.
        val skeletonView = LayoutInflater.from(requireContext()).inflate(R.layout.skeleton_create_list,binding?.rvCreateList,false)
        createToolAdapter?.setEmptyView(skeletonView)
        // The answer arrives in getToolByTypeResult, observed below.
        viewModel.getToolByType(1)
    }

    override fun initListener() {
        binding?.tvCreateMy?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(CreateRecordActivity::class.java)
            }

        })
        binding?.tvSearch?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(SearchActivity::class.java)
            }

        })
        binding?.tvCreateMore?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(ToolMainActivity::class.java)
            }

        })
        binding?.ivCreateAiAlbum?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoGuideActivity::class.java)
            }

        })
        binding?.ivCreateAiPaint?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(PaintPlazaActivity::class.java)
            }

        })
        binding?.ivCreateAiVideo?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(VideoTemplateActivity::class.java)
            }
        })
        // The clicked row is cast to ToolItem, and its id, name, first content, answer and sub
        // name are passed in that order.
        createToolAdapter?.setOnItemClickListener { adapter, view, position ->
            val tool = adapter.data[position] as ToolItem
            ToolChatActivity.start(requireActivity(),tool.id,tool.name,tool.firstContent,tool.answer,tool.subName)
        }
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result is ignored and leaves the tab area empty; a non-null result builds tabs
        // and pages from its list.
        viewModel.getAICreateTypeResult.observe(this, Observer {
            if (it != null) {
                setViewPager(it.list)
            }
        })
        viewModel.getToolByTypeResult.observe(this, Observer {
            if (it != null) {
                it.list.forEach { item ->
                    KLog.e("kaimorgan:::"+item.title)
                }
                // Replaces the strip's data; a non-empty list takes the place of the skeleton
                // empty view.
                createToolAdapter?.setNewInstance(it.list)
            }
        })
    }

    private fun setViewPager(list: List<CreateTypeBean.Item>?) {
        // A null or empty list returns early, so no tabs or pages are created.
        if (list == null || list.isEmpty()) {return}
        val manager = LinearLayoutManager(requireContext())
        binding?.rvTab?.layoutManager = manager
        val adapter = CreateVerticalTabAdapter(list)
        binding?.rvTab?.adapter = adapter
        // A limit equal to the page count keeps every page within range. For example, with 5
        // types, pages 0 to 4 stay built as the user switches between them.
        binding?.viewPagerCreate?.offscreenPageLimit = list.size
        // Swiping is off, so the page changes only through a tab click setting currentItem.
        binding?.viewPagerCreate?.isUserInputEnabled = false
        binding?.viewPagerCreate?.adapter = CreateTabAdapter(requireActivity(), list,false)
        // This also fires when a tab click sets currentItem, so the clicked tab is marked a second
        // time for the same index.
        binding?.viewPagerCreate?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adapter.setCheck(position)
                // The scroll is posted to the tab list's message queue, so it runs after the
                // current pass instead of inside the callback.
                binding?.rvTab?.post {
                    binding?.rvTab?.let {
                        it.smoothScrollToPosition(position)
                    }
                }
            }
        })
        // Tab i maps to page i. A click marks the tab and sets currentItem to the same index,
        // which then triggers the page callback above.
        adapter.setOnItemClickListener { _, view, position ->
            adapter.setCheck(position)
            binding?.viewPagerCreate?.currentItem = position
            binding?.rvTab?.post {
                binding?.rvTab?.let {
                    it.smoothScrollToPosition(position)
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return false
    }
}
