/*
 * Searches tools and creation functions by a typed query and shows both result sets. A query comes
 * from the search button or the keyboard's search action. It is trimmed and sent through
 * CreateViewModel.search, and each answer replaces both lists at once. A tap on a result opens the
 * tool's chat or the creation detail.
 */
package com.sw.chatgpt.core.search

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.adapter.CreateToolAdapter
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.databinding.ActivitySearchBinding

/** Searches the tools and the creation functions by text; a result opens like it does on the create tab. */
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, CreateViewModel>() {
    private val toolAdapter = CreateToolAdapter()
    private val createAdapter = CreateAdapter()

    override fun getLayout(): Int {
        return R.layout.activity_search
    }

    override fun initView() {
        initToolBar()
        initTitle("搜索")
        // Tools scroll in one horizontal row, and creation functions sit in a two-column grid.
        binding.rvSearchTool.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSearchTool.adapter = toolAdapter
        binding.rvSearchCreate.layoutManager = GridLayoutManager(this, 2)
        binding.rvSearchCreate.adapter = createAdapter
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                search()
            }
        })
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returns true only for the search action, which consumes it; any other action goes on
            // to the default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        toolAdapter.setOnItemClickListener { _, _, position ->
            val tool = toolAdapter.data[position]
            // Passes the tool's id, name and texts that ToolChatActivity.start takes.
            ToolChatActivity.start(this, tool.id, tool.name, tool.firstContent, tool.answer, tool.subName)
        }
        createAdapter.setOnItemClickListener { _, _, position ->
            CreateDetailActivity.start(this, createAdapter.data[position])
        }
    }

    private fun search() {
        val text = binding.etSearch.text.toString().trim()
        // A blank or space-only query never reaches the server.
        if (text.isEmpty()) {
            ToastUtil.show("请输入搜索内容")
            return
        }
        viewModel.search(text)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null answer leaves the previous results on screen.
        viewModel.searchResult.observe(this) {
            if (it != null) {
                toolAdapter.setNewInstance(it.toolList)
                createAdapter.setNewInstance(it.createList)
                // The empty note shows only when both lists are empty. Example: 0 tools and 3
                // creations hides it.
                binding.tvSearchEmpty.visibility =
                    if (it.toolList.isEmpty() && it.createList.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
