/*
 * Runs the free-chat tab. initData sets up the speech synthesizer, the chat adapter, the word
 * lists and OCR, and loads history only for a logged-in user; RefreshLoginEvent loads it after a
 * login. Sending and push-to-talk both go through ChatInfoCheckHelper, while ChatViewModelHelper,
 * built in initResponseListener, is given the adapter, the view model and the views. Row actions
 * locate rows by their index in adapter.data and refresh at that index plus headerLayoutCount,
 * because the hot-question header sits ahead of the data. headAdded keeps the header to a single
 * insertion, and each row's speaking flag carries its speech state.
 */
package com.sw.chatgpt.core.main.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.ChatInfoCheckHelper
import com.sw.chatgpt.core.chat.ChatPopupWindowHelper
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.core.chat.ChatViewModelHelper
import com.sw.chatgpt.core.chat.ChatVoiceHelper
import com.sw.chatgpt.core.chat.OCRHelper
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.dialog.AnswerFeedbackDialog
import com.sw.chatgpt.core.chat.dialog.ChatShareDialog
import com.sw.chatgpt.core.main.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.MultipleSelectEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.event.SayHiEvent
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.MarqueeHelper
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.view.edittext.LimitInputTextWatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The 问答 tab: free chat (type -1) with the hot questions as the list header. Questions go through
 * the same checks as the assistant chat screen and are answered by the free-chat stream.
 */
class ChatFragment : BaseMvvmFragment<FragmentChatBinding, ChatViewModel>() {
    /**
     * Set in initData; the listeners and initResponseListener use it, so they must run after
     * initData.
     */
    lateinit var adapter: ChatAdapter

    /**
     * This value is passed to every load, check, helper and new row here, so this tab reads and
     * writes only the history of that chat type.
     */
    private val type = -1
    private var viewModelHelper: ChatViewModelHelper? = null
    /**
     * One synthesizer for the fragment; onPause and stopSpeech stop it.
     */
    private var speecher: SpeechSynthesizer? = null
    /**
     * Set once the header is inserted; after that, loadChat stops requesting hot words and the
     * observer ignores further results.
     */
    private var headAdded = false

    override fun getLayout(): Int = R.layout.fragment_chat

    override fun useEventBus(): Boolean = true

    override fun initData() {
        speecher = SpeechSynthesizer.createSynthesizer(requireContext()) {}
        // The false setting is the default voice; startSpeech switches to true for text with no
        // Chinese, and onCompleted or stopSpeech switch it back.
        ChatVoiceHelper().setVoice(speecher, false)
        adapter = ChatAdapter(requireContext(), false)
        binding.rvChatMain.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rvChatMain.adapter = adapter
        // 敏感词库、文字识别
        viewModel.getWord(requireContext())
        viewModel.getType2Word(requireContext())
        OCRHelper.initAccessToken(requireContext())
        // A logged-out user gets no history here; onRefreshLoginEvent calls loadChat after login.
        if (SpUser.checkLogin()) loadChat()
    }

    private fun loadChat() {
        viewModel.getAllChatAIInfoNoThinkingByType(requireContext(), type)
        viewModel.getChatMarquee()
        // Hot words are requested only until the header exists, so a second login does not add a
        // second header.
        if (!headAdded) viewModel.getHotWords()
    }

    override fun initView() {}

    override fun initListener() {
        binding.clChatMarquee.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) = DialogHelper.show(this@ChatFragment, MarqueeShowDialog())
        })
        binding.ivChatEditChange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Selected means speech mode: the text input is hidden and the hold-to-talk label
                // is shown. In text mode the label becomes INVISIBLE rather than GONE, so it keeps
                // its layout space.
                binding.ivChatEditChange.isSelected = !binding.ivChatEditChange.isSelected
                val speech = binding.ivChatEditChange.isSelected
                binding.clChatEdit.visibility = if (speech) View.GONE else View.VISIBLE
                binding.tvChatSpeech.visibility = if (speech) View.VISIBLE else View.INVISIBLE
            }
        })
        binding.ivChatSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val text = binding.etChatInfo.text.toString()
                // All gating of the question happens in ChatInfoCheckHelper; this handler neither
                // validates nor clears the input.
                ChatInfoCheckHelper(activity(), viewModel).checkEdit(type, text, text)
            }
        })
        // Push-to-talk: a press starts through checkTalk, and a release or cancel posts
        // StopListenEvent. Returning true on a press keeps the later up or cancel coming to this
        // listener; other actions return false.
        binding.tvChatSpeech.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    ChatInfoCheckHelper(activity(), viewModel).checkTalk(type)
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    EventBusHelper.post(StopListenEvent())
                    true
                }
                else -> false
            }
        }
        // The index given here is the row's place in adapter.data; the adapter position is that
        // index plus headerLayoutCount. For example, with one header, data row 2 is adapter item
        // 3.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position]
            when (view.id) {
                R.id.cl_lock -> startActivity(SubscriptionActivity::class.java)
                R.id.iv_check -> {
                    bean.isCheck = !bean.isCheck
                    // The view id goes to notifyItemChanged as the payload, along with the offset
                    // position.
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.iv_check)
                }
                R.id.iv_copy -> copy(bean.content)
                R.id.svga_speech -> stopSpeech(position)
                // A satisfactionStatus of 2 marks a row already rated, so its dialog does not open
                // again. On confirm, the row is set to 2, stores the chosen id, is saved through
                // updateAiInfo and is redrawn.
                R.id.tv_satisfaction -> if (bean.satisfactionStatus != 2) {
                    DialogHelper.show(this, AnswerFeedbackDialog(bean).setListener(object : SingleParameterListener<Int> {
                        override fun onConfirm(bean: Int) {
                            adapter.data[position].satisfactionStatus = 2
                            adapter.data[position].satisfactionId = bean
                            viewModel.updateAiInfo(requireContext(), adapter.data[position])
                            adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.tv_satisfaction)
                        }
                    }))
                }
            }
        }
        adapter.setOnPopItemClickListener(object : ChatAdapter.PopItemClickListener {
            override fun copy(data: String) = this@ChatFragment.copy(data)

            override fun speak(position: Int, text: String) {
                // The speak action toggles: a row that is speaking stops, and any other row
                // starts.
                if (adapter.data[position].speaking) stopSpeech(position) else startSpeech(position, text)
            }

            override fun delete(position: Int) = viewModel.deleteChatInfo(requireContext(), adapter.data[position])

            // Enters multi-select: every row shows an empty checkbox, the confirm bar appears, and
            // MultipleSelectEvent(true) is posted to other subscribers.
            override fun multipleChoice() {
                for (bean in adapter.data) {
                    bean.isShowCheck = true
                    bean.isCheck = false
                }
                adapter.notifyDataSetChanged()
                binding.clMultipleSelect.visibility = View.VISIBLE
                EventBusHelper.post(MultipleSelectEvent(true))
            }

            override fun askAgain(position: Int) {
                val row = adapter.data[position]
                // Sensitive rows are not asked again, and a banned account gets the ban notice
                // instead.
                if (row.isSensitive) return
                if (banned()) return
                // A new row carrying the original question is added through addAiChatInfo under
                // this tab's type.
                viewModel.addAiChatInfo(
                    requireContext(), ChatAIInfoBean(
                        0L, false, type, true, row.question, true, false,
                        SpUser.getUserInfo().wxId, true, row.question, false, false, 0, -1
                    )
                )
            }

            override fun share(position: Int) = DialogHelper.show(this@ChatFragment, ChatShareDialog(adapter.data[position]))
        })
        // Only non-AI rows open the popup; returning false reports the long click as not consumed.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (!adapter.data[position].isAi) {
                ChatPopupWindowHelper(activity(), viewModel, binding.clMultipleSelect).initPopupWindow(adapter, position)
            }
            false
        }
        binding.tvMultipleSelectConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Checked rows are deleted and the other rows lose their checkbox; the posted
                // RefreshChatEvent then reloads history through onRefreshChatEvent.
                for (bean in adapter.data) {
                    if (bean.isCheck) viewModel.deleteChatInfo(requireContext(), bean) else bean.isShowCheck = false
                }
                binding.clMultipleSelect.visibility = View.GONE
                EventBusHelper.post(RefreshChatEvent())
            }
        })
        binding.tvMultipleSelectCancel.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Leaves multi-select without deleting anything, clearing both flags on every row.
                for (bean in adapter.data) {
                    bean.isShowCheck = false
                    bean.isCheck = false
                }
                binding.clMultipleSelect.visibility = View.GONE
                adapter.notifyDataSetChanged()
            }
        })
        binding.etChatInfo.addTextChangedListener(LimitInputTextWatcher(binding.etChatInfo))
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Needs the adapter from initData and viewLifecycleOwner, so it is built here and not
        // earlier.
        viewModelHelper = ChatViewModelHelper(
            requireActivity(), viewLifecycleOwner, adapter, viewModel, type,
            binding.svMain, binding.rvChatMain, binding.etChatInfo, "", ""
        )
        viewModel.getHotWordsResult.observe(viewLifecycleOwner) {
            val items = it?.list
            // The header is inserted once, and only from a non-empty list.
            if (!headAdded && !items.isNullOrEmpty()) {
                headAdded = true
                ChatHeadHelper().initHotQuestionHeadView(this, items)
            }
        }
        viewModel.getChatMarqueeResult.observe(viewLifecycleOwner) {
            if (it != null) MarqueeHelper.initMarquee(it, binding.clChatMarquee, binding.tvMarquee)
        }
        // The count shown comes from SpUser, not from this result; the result only triggers a
        // redraw.
        viewModel.getLimitCountResult.observe(viewLifecycleOwner) { initShowFreeCount() }
    }

    override fun initResume() = initShowFreeCount()

    private fun activity(): BaseActivity = requireActivity() as BaseActivity

    /** A banned account (for good, or until the stored end time) gets the ban notice of the send checks. */
    private fun banned(): Boolean {
        // The end time is parsed as "yyyy-MM-dd HH:mm:ss". Without the alert status, an end time
        // already passed means not banned; for example, end 10:00 and now 10:05 gives a negative
        // difference. With the alert status set, the account is banned whatever the time.
        val end = DateUtil.getStringToTimeLong(SpUser.getAlertEndTime(), "yyyy-MM-dd HH:mm:ss")
        if (!SpUser.getAlertStatus() && end - System.currentTimeMillis() <= 0) return false
        ChatInfoCheckHelper(activity(), viewModel).checkEdit(type, "", "")
        return true
    }

    private fun copy(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text))
        ToastUtil.show("已复制到粘贴板~")
    }

    private fun startSpeech(position: Int, text: String) {
        // The true voice is chosen before speaking any text that has no Chinese.
        if (!WordUtil.isContainChinese(text)) ChatVoiceHelper().setVoice(speecher, true)
        speecher?.startSpeaking(text, object : SynthesizerListener {
            // The callbacks use the position captured when speech started; setSpeaking skips it
            // once it falls outside the data.
            override fun onSpeakBegin() = setSpeaking(position, true)

            override fun onSpeakPaused() = setSpeaking(position, false)

            override fun onSpeakResumed() = setSpeaking(position, true)

            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}

            override fun onCompleted(error: SpeechError?) {
                ChatVoiceHelper().setVoice(speecher, false)
                setSpeaking(position, false)
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}

            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}
        })
    }

    private fun stopSpeech(position: Int) {
        speecher?.stopSpeaking()
        ChatVoiceHelper().setVoice(speecher, false)
        setSpeaking(position, false)
    }

    private fun setSpeaking(position: Int, speaking: Boolean) {
        // Guards against rows deleted or reloaded between starting speech and its callbacks.
        if (position !in adapter.data.indices) return
        adapter.data[position].speaking = speaking
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
    }

    // 免费次数
    private fun initShowFreeCount() {
        // Shown only for status 1 with a limit above 0; for example, a limit of 3 shows "免费次数3",
        // and a limit of 0 hides the label.
        if (SpUser.getStatus() == 1 && SpUser.getCountLimit() > 0) {
            binding.tvFreeCount.visibility = View.VISIBLE
            binding.tvFreeCount.text = "免费次数" + SpUser.getCountLimit()
        } else {
            binding.tvFreeCount.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Speech stops when the fragment leaves the foreground.
        speecher?.stopSpeaking()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLoginEvent(event: RefreshLoginEvent?) {
        loadChat()
        initShowFreeCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) = viewModel.getAllChatAIInfoByType(requireContext(), type)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) = initShowFreeCount()

    /** The greeting once the start dialogs are closed, when the chat is still empty. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSayHiEvent(event: SayHiEvent?) {
        // The header is not in adapter.data, so a header alone does not block the greeting.
        if (adapter.data.isNotEmpty()) return
        viewModel.addAiAutoChatInfo(
            requireContext(), ChatAIInfoBean(
                0L, false, type, true, "您好，我是您的AI助手，有什么问题都可以问我哦~", true, false,
                SpUser.getUserInfo().wxId, true, "你好", false, false, 0, -1
            )
        )
    }
}
