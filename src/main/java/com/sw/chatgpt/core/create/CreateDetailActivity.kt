/*
 * Runs one creation template and shows its streamed answer. start passes the CreateItem as a
 * Serializable extra, which initIntentData reads back. The start button joins the template prompt
 * and the user's text, puts a single row holding it in the ChatAdapter, marks the screen busy and
 * has ChatViewModel stream into row 0. Each progress result refreshes the row. The final one
 * clears the busy flag and, when its result message is empty, saves the record through
 * CreateViewModel.
 */
package com.sw.chatgpt.core.create

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityCreateDetailBinding

/**
 * One creation function: the item's prompt ahead of the user's input goes through the chat stream
 * (the item's id as the assistant id); a finished answer is kept in the user's creations.
 */
class CreateDetailActivity : BaseMvvmActivity<ActivityCreateDetailBinding, ChatViewModel>() {
    companion object {
        private const val CREATE_ITEM = "create_item"

        @JvmStatic
        fun start(context: Context, item: CreateItem) {
            context.startActivity(Intent(context, CreateDetailActivity::class.java).putExtra(CREATE_ITEM, item))
        }
    }

    private lateinit var item: CreateItem
    private lateinit var adapter: ChatAdapter
    private lateinit var createViewModel: CreateViewModel
    /**
     * The user's own text without the prompt, kept for the saved record.
     */
    private var input = ""
    /**
     * Set on start and cleared only by the final stream result; a second start in the meantime is
     * refused.
     */
    private var answering = false

    override fun getLayout(): Int {
        return R.layout.activity_create_detail
    }

    override fun initIntentData() {
        // The cast fails if the activity was opened without the extra that start adds.
        item = intent.getSerializableExtra(CREATE_ITEM) as CreateItem
    }

    override fun initData() {
        createViewModel = ViewModelProvider(this)[CreateViewModel::class.java]
        adapter = ChatAdapter(this, false)
        // Only copy acts on this screen; the other menu actions are empty.
        adapter.setOnPopItemClickListener(object : ChatAdapter.PopItemClickListener {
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
        initTitle(item.title ?: "")
        binding.tvCreatePrompt.text = item.subTitle
        binding.etCreateInput.hint = item.hint
        binding.rvCreateAnswer.layoutManager = LinearLayoutManager(this)
        binding.rvCreateAnswer.adapter = adapter
    }

    override fun initListener() {
        binding.tvCreateStart.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val text = binding.etCreateInput.text.toString().trim()
                if (text.isEmpty()) {
                    ToastUtil.show("请输入创作内容")
                    return
                }
                if (answering) {
                    ToastUtil.show("请等待创作完成")
                    return
                }
                answering = true
                input = text
                // Prompt first, then the user's text. For example, content "写一首诗：" and input "春天"
                // give "写一首诗：春天"; a null prompt leaves just the text.
                val question = (item.content ?: "") + text
                // The stream reads the question from the row's content and then writes the answer there.
                adapter.setNewInstance(mutableListOf(
                    ChatAIInfoBean(0, false, item.id, true, question, false, false, "", true, question, false, false, 0, -1)
                ))
                // 0 is the index of the only row, set just above.
                viewModel.sendStreamAssistantMsg(0, adapter, item.id)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.sendStreamAssistantMsgResult.observe(this) {
            // it.position is used as a layout position; no header is added here, so it equals the
            // data index.
            adapter.notifyItemChanged(it.position)
        }
        viewModel.sendStreamAssistantMsgFinalResult.observe(this) {
            // Cleared on errors too, so a failed stream does not lock the start button.
            answering = false
            adapter.notifyItemChanged(it.position)
            // An error (e.g. no free uses left) ends with the server's message as the content; only an answer is kept.
            if (it.resultMsg.isEmpty()) {
                // The answer is read from the row the stream wrote into, and it is saved with
                // input rather than the full prompt.
                createViewModel.addCreateRecord(item.id, item.title ?: "", input, adapter.data[it.position].content)
            }
        }
    }
}
