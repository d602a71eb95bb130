package com.sw.chatgpt.core.chat

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.Gson
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.chache.SpPermission
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.bean.ScanBean
import com.sw.chatgpt.core.chat.dialog.AnswerFeedbackDialog
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.ChatShareDialog
import com.sw.chatgpt.core.main.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.chat.dialog.PermissionAlertDialog
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityChatBinding
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.event.MultipleSelectEvent
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.util.DateUtil
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.MarqueeHelper
import com.sw.chatgpt.util.PermissionPageManagement
import com.sw.chatgpt.util.SoftKeyboardHelper
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.view.edittext.LimitInputTextWatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatActivity : BaseMvvmActivity<ActivityChatBinding, ChatViewModel>() {

    companion object {
        private const val ASSISTANT_TITLE = "ASSISTANT_TITLE"
        private const val ASSISTANT_TYPE = "ASSISTANT_TYPE"
        private const val ASSISTANT_QUESTION = "ASSISTANT_QUESTION"
        private const val ASSISTANT_ANSWER = "ASSISTANT_ANSWER"

        @JvmStatic
        fun start(
            context: Activity,
            title: String,
            type: Int,
            question: String,
            answer: String
        ) {
            val intent = Intent(context, ChatActivity::class.java)
                .putExtra(ASSISTANT_TITLE, title)
                .putExtra(ASSISTANT_TYPE, type)
                .putExtra(ASSISTANT_QUESTION, question)
                .putExtra(ASSISTANT_ANSWER, answer)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: ChatAdapter

    // 语音
    private var speecher: SpeechSynthesizer? = null

    private var title: String? = null
    private var type: Int = 0
    private var question: String? = null
    private var answer: String? = null

    // 数据处理
    private var viewModelHelper: ChatViewModelHelper? = null

    private var position = -1
    private var speakingPosition = -1

    // 拍照
    private val REQUEST_CODE_GENERAL_BASIC = 106

    override fun initResume() {
        // 显示免费次数
        initShowFreeCount()
    }

    override fun initIntentData() {
        title = intent.getStringExtra(ASSISTANT_TITLE)
        type = intent.getIntExtra(ASSISTANT_TYPE, 0)
        question = intent.getStringExtra(ASSISTANT_QUESTION)
        answer = intent.getStringExtra(ASSISTANT_ANSWER)
    }

    override fun initData() {
        // 朗读
        speecher = SpeechSynthesizer.createSynthesizer(this) {}
        ChatVoiceHelper().setVoice(speecher, false)

        // 适配器
        adapter = ChatAdapter(this, title!!.contains("编程"))
        binding.rvChatMain.layoutManager = GridLayoutManager(this, 1)
        binding.rvChatMain.adapter = adapter

        // 获取数据
        viewModel.getAllChatAIInfoNoThinkingByType(this, type)

        // 获取消息跑马灯
        viewModel.getChatMarquee()
    }

    override fun initView() {
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.toolbarTitle.text = title
        } else {
            binding.toolbar.toolbarTitle.text = "AI助理"
        }
    }

    override fun initListener() {
        // 跑马灯
        binding.clChatMarquee.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(
                    this@ChatActivity,
                    MarqueeShowDialog()
                )
            }
        })

        // 键盘和语音切换
        binding.ivChatEditChange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.ivChatEditChange.isSelected = !binding.ivChatEditChange.isSelected
                initBottomView()
                viewModelHelper?.scrollBottom(binding.svMain, binding.rvChatMain)
            }
        })

        // 扫一扫
        binding.ivChatScan.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // OCR是否初始化
                if (!SpOcr.getInit()) return

                if (ContextCompat.checkSelfPermission(
                        this@ChatActivity,
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (!SpPermission.isShowPermissionCamera()) {
                        // 第一次请求权限，开始请求
                        ActivityCompat.requestPermissions(
                            this@ChatActivity,
                            arrayOf(Manifest.permission.CAMERA),
                            1010
                        )
                        SpPermission.saveShowPermissionCamera(true)
                    } else {
                        // shouldShowRequestPermissionRationale返回true时，允许再次请求权限
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this@ChatActivity,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            DialogHelper.show(
                                this@ChatActivity,
                                PermissionAlertDialog("使用文字识别功能需要相机权限")
                                    .setListener(object : SingleListener {
                                        override fun onConfirm() {
                                            PermissionPageManagement.goToSetting(this@ChatActivity)
                                        }

                                    })
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                this@ChatActivity,
                                arrayOf(Manifest.permission.CAMERA),
                                1010
                            )
                        }
                    }
                } else {
                    //跳转拍照，识别
                    val intent = Intent(this@ChatActivity, CameraActivity::class.java)
                    intent.putExtra(
                        "outputFilePath",
                        FileUtil.getSaveFile(MyApplication.getInstance()).absolutePath
                    )
                    intent.putExtra(
                        "contentType",
                        "general"
                    )
                    startActivityForResult(
                        intent,
                        REQUEST_CODE_GENERAL_BASIC
                    )
                }
            }
        })

        // 发送文本
        binding.ivChatSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                ChatInfoCheckHelper(this@ChatActivity, viewModel)
                    .checkEdit(
                        type,
                        binding.etChatInfo.text.toString(),
                        binding.etChatInfo.text.toString()
                    )
            }
        })

        // 设置点击
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // 续费
                R.id.cl_lock -> startActivity(SubscriptionActivity::class.java)
                R.id.iv_check -> {
                    (adapter.data[position] as ChatAIInfoBean).isCheck =
                        !(adapter.data[position] as ChatAIInfoBean).isCheck
                    adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.iv_check)
                }
                R.id.iv_copy -> {
                    val clipboardManager: ClipboardManager =
                        this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData: ClipData = ClipData.newPlainText(
                        "Label",
                        (adapter.data[position] as ChatAIInfoBean).content
                    )
                    clipboardManager.setPrimaryClip(clipData)
                    ToastUtil.show("已复制到粘贴板~")
                }
                R.id.svga_speech -> stopSpeech(position)
                R.id.tv_satisfaction ->
                    if ((adapter.data[position] as ChatAIInfoBean).satisfactionStatus != 2) {
                        DialogHelper.show(
                            this@ChatActivity,
                            AnswerFeedbackDialog(
                                adapter.data[position] as ChatAIInfoBean
                            ).setListener(object : SingleParameterListener<Int> {
                                override fun onConfirm(bean: Int) {
                                    (adapter.data[position] as ChatAIInfoBean).satisfactionStatus = 2
                                    (adapter.data[position] as ChatAIInfoBean).satisfactionId = bean
                                    viewModel.updateAiInfo(
                                        this@ChatActivity,
                                        adapter.data[position] as ChatAIInfoBean
                                    )
                                    adapter.notifyItemChanged(
                                        position + adapter.headerLayoutCount,
                                        R.id.tv_satisfaction
                                    )
                                }
                            })
                        )
                    }
            }
        }

        // 长按弹出弹框
        adapter.setOnPopItemClickListener(object : ChatAdapter.PopItemClickListener {
            override fun copy(str: String) {
                val clipboardManager: ClipboardManager =
                    this@ChatActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData: ClipData = ClipData.newPlainText(
                    "Label",
                    str
                )
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.show("已复制到粘贴板~")
            }

            override fun speak(position: Int, str: String) {
                if (!adapter.data[position].speaking) {
                    startSpeech(position, str)
                } else {
                    stopSpeech(position)
                }
            }

            override fun delete(position: Int) {
                viewModel.deleteChatInfo(this@ChatActivity, adapter.data[position])
            }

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
                // 是否被封号
                if (SpUser.getAlertStatus()) {
                    // 被封号
                    DialogHelper.show(
                        this@ChatActivity,
                        BannedAlertDialog(
                            "您的账号存在违规，请联系客服解封",
                            "联系客服"
                        ).apply {
                            setListener(object : SingleListener {
                                override fun onConfirm() {
                                    // 咨询客服
                                    val chatCustomerServerHelper = ChatCustomerServerHelper()
                                    val customField = AppInfoUtils.getAppName(this@ChatActivity) + ":" +
                                            SpUser.getUserInfo().name + ":" + (if (SpUser.getStatus() == 1) "非会员" else if (SpUser.getStatus() == 2) "会员" else "终身会员") + ":" +
                                            SpUser.getUserInfo().userId
                                    chatCustomerServerHelper.startServer(
                                        ConfigManager.getInstance().KF_ACCESS_ID,
                                        customField,
                                        SpUser.getUserInfo().userId.toString()
                                    )
                                }
                            })
                        }
                    )
                } else {
                    val alertEndTime = SpUser.getAlertEndTime()
                    val endTime = DateUtil.getStringToTimeLong(alertEndTime, "yyyy-MM-dd HH:mm:ss")
                    if (endTime > 0 && endTime - System.currentTimeMillis() > 0) {
                        DialogHelper.show(
                            this@ChatActivity,
                            BannedAlertDialog(
                                "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，" +
                                        "本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font>" +
                                        " 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                "我已知晓"
                            )
                        )
                        return
                    }

                    // 敏感回答
                    if (adapter.data[position].isSensitive) return
                    // 请求数据
                    viewModel.addAiChatInfo(
                        this@ChatActivity, ChatAIInfoBean(
                            0L, false, type, true,
                            adapter.data[position].question,
                            true, false, SpUser.getUserInfo().wxId,
                            true, adapter.data[position].question, false,
                            false, 0, -1
                        )
                    )
                }
            }

            override fun share(position: Int) {
                DialogHelper.show(
                    this@ChatActivity,
                    ChatShareDialog(adapter.data[position])
                )
            }
        })

        // 长按弹出菜单
        adapter.setOnItemLongClickListener { adapter, view, position ->
            if (!(adapter as ChatAdapter).data[position].isAi) {
                // 弹框
                ChatPopupWindowHelper(
                    this@ChatActivity, viewModel, binding.clMultipleSelect
                ).initPopupWindow(adapter, position)
            }
            false
        }

        // 语音输入
        binding.tvChatSpeech.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    ChatInfoCheckHelper(this@ChatActivity, viewModel).checkTalk(type)
                    true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    EventBusHelper.post(StopListenEvent())
                    true
                }
                else -> false
            }
        }

        // 多选
        binding.tvMultipleSelectConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                for (bean in adapter.data) {
                    if (bean.isCheck) {
                        viewModel.deleteChatInfo(this@ChatActivity, bean)
                    } else {
                        bean.isShowCheck = false
                    }
                }
                binding.clMultipleSelect.visibility = View.GONE
                // 刷新对话列表
                EventBusHelper.post(RefreshChatEvent())

                viewModelHelper?.scrollBottom(binding.svMain, binding.rvChatMain)
            }
        })
        binding.tvMultipleSelectCancel.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                for (bean in adapter.data) {
                    bean.isShowCheck = false
                    bean.isCheck = false
                }
                binding.clMultipleSelect.visibility = View.GONE
                adapter.notifyDataSetChanged()

                viewModelHelper?.scrollBottom(binding.svMain, binding.rvChatMain)
            }

        })

        // 键盘监听 滚到底部
        SoftKeyboardHelper(this).setKeyboardListener(
            binding.clRoot,
            object : SoftKeyboardHelper.SoftKeyboardListener {
                override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                    viewModelHelper?.scrollBottom(binding.svMain, binding.rvChatMain)
                }

                override fun onSoftKeyboardHide(softKeyboardHeight: Int) {
                }
            })

        // 输入框限制
        binding.etChatInfo.addTextChangedListener(LimitInputTextWatcher(binding.etChatInfo))
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // 数据处理类初始化
        viewModelHelper = ChatViewModelHelper(
            this, this, adapter, viewModel, type,
            binding.svMain, binding.rvChatMain, binding.etChatInfo, question!!, answer!!
        )

        // 获取消息跑马灯
        viewModel.getChatMarqueeResult.observe(this) {
            if (it != null) {
                MarqueeHelper.initMarquee(it, binding.clChatMarquee, binding.tvMarquee)
            }
        }

        // 更新次数
        viewModel.getLimitCountResult.observe(this) {
            if (it != null) {
                // 显示免费次数
                initShowFreeCount()
            }
        }
    }

    // 底部View显示
    private fun initBottomView() {
        if (binding.ivChatEditChange.isSelected) {
            // 显示语音按钮
            binding.clChatEdit.visibility = View.GONE
            binding.tvChatSpeech.visibility = View.VISIBLE
        } else {
            // 显示输入框
            binding.clChatEdit.visibility = View.VISIBLE
            binding.tvChatSpeech.visibility = View.INVISIBLE
        }
    }

    // region 开始播放
    private fun startSpeech(position: Int, str: String) {
        // 是否有中文
        if (!WordUtil.isContainChinese(str)) {
            ChatVoiceHelper().setVoice(speecher, true)
        }

        val speechListener: SynthesizerListener = object : SynthesizerListener {
            override fun onSpeakBegin() {
                speakingPosition = position
                adapter.data[position].speaking = !adapter.data[position].speaking
                adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
            }

            override fun onSpeakPaused() {
                adapter.data[position].speaking = false
                adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
            }

            override fun onSpeakResumed() {
                adapter.data[position].speaking = true
                adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
            }

            override fun onBufferProgress(
                percent: Int,
                beginPos: Int,
                endPos: Int,
                info: String?
            ) {
            }

            override fun onCompleted(error: SpeechError?) {
                ChatVoiceHelper().setVoice(speecher, false)
                adapter.data[position].speaking = false
                speakingPosition = -1
                adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            }

            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            }
        }

        speecher?.startSpeaking(str, speechListener)
    }

    // 停止播放
    private fun stopSpeech(position: Int) {
        speecher?.stopSpeaking()
        ChatVoiceHelper().setVoice(speecher, false)
        adapter.data[position].speaking = false
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, R.id.svga_speech)
    }

    override fun onPause() {
        super.onPause()
        speecher?.stopSpeaking()
    }

    override fun onDestroy() {
        super.onDestroy()
        speecher?.destroy()
    }
    // endregion

    // region 刷新页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        viewModel.getAllChatAIInfoByType(this, type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(event: LimitCountEvent?) {
        initShowFreeCount()
    }

    // 显示免费次数
    private fun initShowFreeCount() {
        // 免费次数
        if (SpUser.getStatus() == 1) {
            if (SpUser.getAssistLimit() > 0) {
                binding.tvFreeCount.visibility = View.VISIBLE
                binding.tvFreeCount.text = "免费次数" + SpUser.getAssistLimit()
            } else {
                binding.tvFreeCount.visibility = View.GONE
            }
        } else {
            binding.tvFreeCount.visibility = View.GONE
        }
    }

    // endregion

    // region 拍照结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == RESULT_OK) {
            OCRHelper.recGeneralBasic(
                MyApplication.getInstance(),
                FileUtil.getSaveFile(
                    MyApplication.getInstance()
                ).absolutePath,
                object : OCRHelper.SingleListener {
                    override fun onResult(result: String?) {
                        val bean = Gson().fromJson(result, ScanBean::class.java)
                        if (bean.words_result != null && bean.words_result!!.size > 0) {
                            var resultStr = ""
                            for (item in bean.words_result!!) {
                                resultStr += "${item.words}\n"
                            }
                            binding.etChatInfo.setText(resultStr)
                        } else {
                            ToastUtil.show("图片模糊，识别失败，请重新拍照")
                        }
                    }
                })
        }
    }
    // endregion

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_chat
    }
}
