/*
 * Shows the user's creation records as a vertical list. initView attaches the adapter to the
 * RecyclerView and asks the view model for the records. The observer of getCreateRecordsResult
 * then fills the adapter when they arrive.
 */
package com.sw.chatgpt.core.create

import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.adapter.CreateRecordAdapter
import com.sw.chatgpt.databinding.ActivityCreateRecordBinding

/** My creations: what the user asked of each creation function and the AI's answer, newest first. */
class CreateRecordActivity : BaseMvvmActivity<ActivityCreateRecordBinding, CreateViewModel>() {
    private val adapter = CreateRecordAdapter()

    override fun getLayout(): Int {
        return R.layout.activity_create_record
    }

    override fun initView() {
        initToolBar()
        initTitle("我的创作")
        binding.rvCreateRecord.layoutManager = LinearLayoutManager(this)
        binding.rvCreateRecord.adapter = adapter
        // The records come back through getCreateRecordsResult, which is observed in
        // initResponseListener below.
        viewModel.getCreateRecords()
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getCreateRecordsResult.observe(this) {
            // A null value leaves the list as it was.
            if (it != null) {
                adapter.setNewInstance(it.list)
                // The empty view is set only when the server returns a list with no items; it is a
                // centred text built in code, not a layout.
                if (it.list.isEmpty()) {
                    val empty = TextView(this)
                    empty.text = "还没有创作记录"
                    empty.gravity = Gravity.CENTER
                    empty.setPadding(0, 48, 0, 48)
                    adapter.setEmptyView(empty)
                }
            }
        }
    }
}
