/*
 * Shows the assistants of one category. The category item travels in the fragment arguments, its
 * id is sent to the view model in initView, and each non-null result replaces the adapter's rows.
 * A row click opens ChatActivity with that assistant's title, type and preset question and answer.
 */
package com.sw.chatgpt.core.main.assistant

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatActivity
import com.sw.chatgpt.core.main.assistant.adapter.AssistantAdapter
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import com.sw.chatgpt.databinding.FragmentAssistantListBinding

/** The assistants of one category; an assistant opens its chat with its preset pair. */
class AssistantListFragment : BaseMvvmFragment<FragmentAssistantListBinding, AssistantViewModel>() {
    companion object {
        private const val ASSISTANT_TYPE = "assistant_type"

        @JvmStatic
        fun start(item: AssistantTypeBean.Item): AssistantListFragment {
            val fragment = AssistantListFragment()
            // The item is stored as a Serializable argument, so a fragment recreated by the system
            // reads the same category again.
            fragment.arguments = Bundle().apply { putSerializable(ASSISTANT_TYPE, item) }
            return fragment
        }
    }

    /**
     * Created with the fragment, so initView and initListener work on the same adapter instance.
     */
    private val adapter = AssistantAdapter()

    override fun getLayout(): Int {
        return R.layout.fragment_assistant_list
    }

    override fun initView() {
        binding.rvAssistant.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAssistant.adapter = adapter
        // start is what sets this argument; a fragment built any other way has none, and this cast
        // then throws.
        val item = arguments?.getSerializable(ASSISTANT_TYPE) as AssistantTypeBean.Item
        viewModel.getAssistantsByType(item.id)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val assistant = adapter.data[position]
            ChatActivity.start(requireActivity(), assistant.title, assistant.type, assistant.question, assistant.answer)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAssistantsByTypeResult.observe(viewLifecycleOwner) {
            // A null result keeps the rows already shown; a non-null one replaces them all.
            if (it != null) adapter.setNewInstance(it.list)
        }
    }
}
