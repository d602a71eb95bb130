/*
 * Lists the user's collected question/answer pairs. initView sets up the toolbar and an empty view
 * with its own text and the add button hidden. initData attaches a CollectionAdapter and requests
 * the list from CollectionViewModel, whose results are put into the adapter.
 */
package com.sw.chatgpt.core.collect

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.collect.adapter.CollectionAdapter
import com.sw.chatgpt.databinding.ActivityCollectionListBinding

/**
 * 我的收藏: the question/answer pairs the user collected.
 */
class CollectionListActivity : BaseMvvmActivity<ActivityCollectionListBinding, CollectionViewModel>() {
    private val adapter = CollectionAdapter()

    override fun getLayout(): Int {
        return R.layout.activity_collection_list
    }

    override fun initData() {
        binding.rvCollectionList.layoutManager = LinearLayoutManager(this)
        binding.rvCollectionList.adapter = adapter
        viewModel.getMsgCollection()
    }

    override fun initView() {
        initToolBar()
        initTitle("我的收藏")
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_wish_list, binding.rvCollectionList, false)
        emptyView.findViewById<TextView>(R.id.tv_empty_recycle_view_data).text = "暂无收藏"
        emptyView.findViewById<TextView>(R.id.tv_empty_add_wish).visibility = View.GONE
        adapter.setEmptyView(emptyView)
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.collectionResult.observe(this) {
            // A null result, posted after a failed request, leaves the shown list as it is; a null
            // list shows the empty view.
            if (it != null) adapter.setNewInstance(it.list ?: mutableListOf())
        }
    }
}
