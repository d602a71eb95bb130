/*
 * Builds a header listing hot questions and attaches it above the fragment's main chat list, so
 * the fragment's adapter must already exist. Tapping an item's content text replays a stored
 * exchange through the fragment's view model. It adds the item's subTitle as the user's message
 * first, then the item's answer as the AI reply, both tagged with the current user's wxId. The
 * fragment must be attached when the header is built and when an item is tapped, because
 * requireActivity and requireContext are called.
 */
package com.sw.chatgpt.core.main.chat

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.adapter.ChatHeadAdapter
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean

/**
 *
 * 首页头部
 *
 */
class ChatHeadHelper {

    //初始化头部View
    fun initHotQuestionHeadView(fragment: ChatFragment, bean: MutableList<HotWordBean.Item>) {
        // A null root means the header has no parent while inflating, so it is sized only when
        // added to the adapter.
        val headView = fragment.layoutInflater.inflate(R.layout.layout_chat_fragment_head, null, false)
        val recyclerView: RecyclerView = headView.findViewById(R.id.rv_chat_list_head)
        val mAdapter = ChatHeadAdapter(fragment)
        recyclerView.adapter = mAdapter
        // Span count 1 makes the grid a single column, laid out like a plain vertical list.
        recyclerView.layoutManager = GridLayoutManager(fragment.requireActivity(), 1)
        mAdapter.setNewInstance(bean)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //热门问题
                R.id.tv_chat_head_content -> {
                    // Items are read from the adapter's data at tap time, so position indexes the
                    // list passed in above.
                    val answer = mAdapter.data[position].answer
                    // TextUtils.isEmpty covers both null and "", so tapping an item with no answer
                    // does nothing.
                    if (!TextUtils.isEmpty(answer)) {
                        //新增问题
                        fragment.viewModel.addAutoUserChatInfo(
                            fragment.requireContext(),
                            ChatAIInfoBean(
                                0L, false, -1, false,
                                mAdapter.data[position].subTitle!!,
                                true, false,
                                SpUser.getUserInfo().wxId,
                                false,
                                mAdapter.data[position].subTitle!!,
                                false, false, 0, -1
                            )
                        )
                        //新增答案
                        fragment.viewModel.addAiAutoChatInfo(
                            fragment.requireContext(),
                            ChatAIInfoBean(
                                0L, false, -1, true,
                                mAdapter.data[position].answer!!,
                                true, false,
                                SpUser.getUserInfo().wxId,
                                true,
                                mAdapter.data[position].subTitle!!,
                                false, false, 0, -1
                            )
                        )
                    }
                }
            }
        }
        // The header is added to the fragment's own adapter, not to the inner recycler view set up
        // above.
        fragment.adapter.addHeaderView(headView)
    }

}
