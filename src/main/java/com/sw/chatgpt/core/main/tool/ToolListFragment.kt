/*
 * Lists the tools of one type. start packs the type into the arguments, and initView reads it back
 * and asks the view model for that type's tools. The answer replaces the adapter's rows. Clicking
 * a row opens ToolChatActivity with that tool's fields.
 */
package com.sw.chatgpt.core.main.tool

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.CreateToolAdapter
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.databinding.FragmentToolListBinding

/** The tools of one type; a tool opens its chat. */
class ToolListFragment : BaseMvvmFragment<FragmentToolListBinding, CreateViewModel>() {
    companion object {
        private const val TOOL_TYPE = "tool_type"

        @JvmStatic
        fun start(item: ToolTypeBean.Item): ToolListFragment {
            val fragment = ToolListFragment()
            fragment.arguments = Bundle().apply { putSerializable(TOOL_TYPE, item) }
            return fragment
        }
    }

    private val adapter = CreateToolAdapter()

    override fun getLayout(): Int {
        return R.layout.fragment_tool_list
    }

    override fun initView() {
        binding.rvTool.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTool.adapter = adapter
        // The cast needs the argument set by start; a fragment made without it throws here.
        val item = arguments?.getSerializable(TOOL_TYPE) as ToolTypeBean.Item
        viewModel.getToolByType(item.id)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val tool = adapter.data[position]
            // Passes the opening line and the preset answer along, so the chat can start with
            // them.
            ToolChatActivity.start(requireActivity(), tool.id, tool.name, tool.firstContent, tool.answer, tool.subName)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getToolByTypeResult.observe(viewLifecycleOwner) {
            // A null answer leaves the current rows as they are.
            if (it != null) adapter.setNewInstance(it.list)
        }
    }
}
