/*
 * Opens with two rows built from the intent: the tool's first content as a user row and its preset
 * answer as an AI row. A send appends a user row and a thinking AI row, then hands the AI row's
 * index, the adapter and the tool id to sendStreamAssistantMsg. Both stream results refresh that
 * row by position, and the final one clears answering, which blocks further sends until then. Of
 * the popup actions, only copy does anything here.
 */
package com.sw.chatgpt.core.main.tool

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityToolChatBinding

/**
 * A chat with one AI tool: its first content and preset answer shown, the user's text answered
 * through the chat stream (the tool's id as the assistant id).
 */
class ToolChatActivity : BaseMvvmActivity<ActivityToolChatBinding, ChatViewModel>() {
    companion object {
        private const val TOOL_ID = "tool_id"
        private const val TOOL_NAME = "tool_name"
        private const val TOOL_FIRST_CONTENT = "tool_first_content"
        private const val TOOL_ANSWER = "tool_answer"
        private const val TOOL_SUB_NAME = "tool_sub_name"

        @JvmStatic
        fun start(activity: Activity, id: Int, name: String, firstContent: String, answer: String, subName: String) {
            activity.startActivity(
                Intent(activity, ToolChatActivity::class.java)
                    .putExtra(TOOL_ID, id)
                    .putExtra(TOOL_NAME, name)
                    .putExtra(TOOL_FIRST_CONTENT, firstContent)
                    .putExtra(TOOL_ANSWER, answer)
                    .putExtra(TOOL_SUB_NAME, subName)
            )
        }
    }

    /**
     * The tool id from the intent, or 0 when it is missing; row() also puts it in every row it
     * builds.
     */
    private var id = 0
    private lateinit var adapter: ChatAdapter
    private var answering = false

    override fun getLayout(): Int {
        return R.layout.activity_tool_chat
    }

    override fun initIntentData() {
        // row() reads id, so any row built before this runs would carry 0.
        id = intent.getIntExtra(TOOL_ID, 0)
    }

    override fun initData() {
        adapter = ChatAdapter(this, false)
        adapter.setOnPopItemClickListener(object : ChatAdapter.PopItemClickListener {
            // Asking again, speaking, deleting, sharing and multiple choice are all no-ops on this
            // screen.
            override fun askAgain(position: Int) {}
            override fun copy(data: String) {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("answer", data))
                ToastUtil.show("已复制到粘贴板~")
            }
            override fun speak(position: Int, text: String) {}
            override fun delete(position: Int) {}
            override fun share(position: Int) {}
            override fun multipleChoice() {}
        })
    }

    override fun initView() {
        initToolBar()
        initTitle(intent.getStringExtra(TOOL_NAME) ?: "")
        binding.tvToolSubName.text = intent.getStringExtra(TOOL_SUB_NAME)
        binding.rvToolChat.layoutManager = LinearLayoutManager(this)
        binding.rvToolChat.adapter = adapter
        val firstContent = intent.getStringExtra(TOOL_FIRST_CONTENT) ?: ""
        // The AI row's question is the first content, so the two rows form the tool's preset pair.
        adapter.setNewInstance(mutableListOf(
            row(false, firstContent, ""),
            row(true, intent.getStringExtra(TOOL_ANSWER) ?: "", firstContent)
        ))
    }

    override fun initListener() {
        binding.tvSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Input is trimmed, so text of only spaces counts as empty and is rejected.
                val text = binding.etContent.text.toString().trim()
                if (text.isEmpty()) {
                    ToastUtil.show("请输入内容")
                    return
                }
                // Only one answer streams at a time; answering is cleared by the final-result
                // observer.
                if (answering) {
                    ToastUtil.show("请等待回答完成")
                    return
                }
                answering = true
                binding.etContent.setText("")
                adapter.addData(row(false, text, ""))
                // The stream reads the question from the AI row's content and then writes the answer there.
                adapter.addData(row(true, text, text).apply { thinking = true; canSpeaking = false })
                binding.rvToolChat.scrollToPosition(adapter.data.size - 1)
                // size - 1 is the AI row just added; for example, the two opening rows plus the
                // new pair give 4 rows, and index 3 is streamed.
                viewModel.sendStreamAssistantMsg(adapter.data.size - 1, adapter, id)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.sendStreamAssistantMsgResult.observe(this) {
            // No header is added on this screen, so the data index in the result is also the
            // adapter position.
            adapter.notifyItemChanged(it.position)
        }
        viewModel.sendStreamAssistantMsgFinalResult.observe(this) {
            // An error (e.g. no free uses left) ends with the server's message as the row's content.
            answering = false
            adapter.notifyItemChanged(it.position)
        }
    }

    /**
     * Every row gets the tool id where the chat screens put their chat type, with fixed values for
     * the other fields.
     */
    private fun row(isAi: Boolean, content: String, question: String) =
        ChatAIInfoBean(0, false, id, isAi, content, true, false, "", false, question, false, false, 0, -1)
}
