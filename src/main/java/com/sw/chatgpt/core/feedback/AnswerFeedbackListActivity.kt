/*
 * Lists feedback replies in a single-column RecyclerView and opens a FeedBackReplyDialog for a
 * tapped item. initData creates the adapter and requests the replies. initView sets the toolbar
 * and the adapter's empty view, which needs the adapter, so initData must run first.
 * initResponseListener puts the fetched list into the adapter when it arrives.
 */
package com.sw.chatgpt.core.feedback

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.feedback.adapter.AnswerFeedBackAdapter
import com.sw.chatgpt.core.main.chat.dialog.FeedBackReplyDialog
import com.sw.chatgpt.databinding.ActivityAnswerFeedbackListBinding

/**
 *  @description 答案反馈列表
 */

class AnswerFeedbackListActivity: BaseMvvmActivity<ActivityAnswerFeedbackListBinding, FeedBackViewModel>() {
    lateinit var adapter: AnswerFeedBackAdapter

    override fun getLayout(): Int {
        return R.layout.activity_answer_feedback_list
    }

    override fun initIntentData() {
    }

    override fun initData() {
        adapter = AnswerFeedBackAdapter()
        // A span count of 1 lays the items out in one column, like a plain list.
        binding.rvAnswerFeedback.layoutManager = GridLayoutManager(this, 1)
        binding.rvAnswerFeedback.adapter = adapter

        viewModel.getFeedBackReply()
    }

    override fun initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.toolbar.toolbarTitle.text = "答案反馈"
        // Reuses the wish-list empty layout with its own text; the add-wish button is hidden
        // below.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_wish_list, binding.rvAnswerFeedback, false)
        adapter.setEmptyView(emptyView)
        val textView: TextView = emptyView.findViewById(R.id.tv_empty_recycle_view_data)
        textView.text = "暂无反馈记录"
        val submitWishButton = emptyView.findViewById<TextView>(R.id.tv_empty_add_wish)
        submitWishButton.visibility = View.GONE
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as LastFeedBackReplyBean.Data
            DialogHelper.show(this, FeedBackReplyDialog(bean))
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getFeedBackReplyResult.observe(this) { bean ->
            if(bean != null) {
                val lastReplyList = bean.list
                // A null or empty list leaves the adapter's earlier data untouched, so a first
                // empty load keeps the empty view showing.
                if(lastReplyList != null && lastReplyList.size > 0) {
                    adapter.setNewInstance(lastReplyList)
                }
            }
        }
    }

    override fun initResume() {
    }
}
