/*
 * Connects a chat screen's adapter to ChatViewModel's LiveData results, so that each reply from
 * the view model becomes an adapter change, a scroll and often a further view model call. All
 * observers are registered in the constructor against the given lifecycle owner, and nothing runs
 * until the view model posts a value. A normal send goes from addUserInfoResult to addAiChatInfo,
 * then addAiInfoResult starts a stream, stream results update the row, and a final result saves it
 * and may start a sensitive check. Positions posted by the view model index straight into
 * adapter.data and are shifted by headerLayoutCount when notifying. scrollBottom follows most
 * changes and also moves the satisfaction marker onto the last AI row.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.dialog.base.DialogHelper

/**
 * type tags every bean this class builds and picks the stream call: -1 uses the plain chat stream,
 * any other value the assistant stream. question and answer are used only when the loaded history
 * is empty.
 */
class ChatViewModelHelper(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    var adapter: ChatAdapter,
    viewModel: ChatViewModel,
    type: Int,
    svMain: NestedScrollView,
    rvChatMain: RecyclerView,
    editText: EditText,
    question: String,
    answer: String
) {
    init {
        // This load also resets the selection flags on every restored row before the list is
        // shown.
        viewModel.allChatAIInfoNoThinkingResult.observe(lifecycleOwner) { beans ->
            if (beans != null && beans.size > 0) {
                for (i in beans.indices) {
                    // 重置选中状态，并结束未完成的回答
                    beans[i].check = false
                    beans[i].showCheck = false
                    // A row still marked as thinking was cut off before its answer finished; it
                    // gets a fixed text, loses the flag and is saved, so later loads no longer
                    // show it as pending.
                    if (beans[i].isThinking) {
                        beans[i].isThinking = false
                        beans[i].content = "抱歉，在我回答之前，您退出了当前页面，导致无法为您解答，请重试"
                        viewModel.updateAiInfo(context, beans[i])
                    }
                    // An AI row missing its question takes the previous row's content; a first
                    // row has none before it and is left as it is.
                    if (i > 0 && TextUtils.isEmpty(beans[i].question) && beans[i].isAi) {
                        beans[i].question = beans[i - 1].content
                        viewModel.updateAiInfo(context, beans[i])
                    }
                }
                // setNewInstance replaces the whole list, so every position the view model posts
                // later counts from this list.
                adapter.setNewInstance(beans)
                scrollBottom(svMain, rvChatMain)
            } else {
                // With an empty history, a question and answer pair is saved as one user row and
                // one AI row; they come back through addUserAutoInfoResult and
                // addAiAutoInfoResult, not through this observer.
                if (!TextUtils.isEmpty(question) && !TextUtils.isEmpty(answer)) {
                    // 自动插入一条用户消息和一条AI消息
                    viewModel.addAutoUserChatInfo(context,
                        ChatAIInfoBean(
                            0,
                            false,
                            type,
                            false,
                            question,
                            true,
                            false,
                            SpUser.userInfo.wxId,
                            false,
                            "",
                            false,
                            false,
                            0,
                            -1
                        )
                    )
                    viewModel.addAiAutoChatInfo(context,
                        ChatAIInfoBean(
                            0,
                            false,
                            type,
                            true,
                            answer,
                            true,
                            false,
                            SpUser.userInfo.wxId,
                            true,
                            question,
                            false,
                            false,
                            0,
                            -1
                        )
                    )
                } else if (!TextUtils.isEmpty(question)) {
                    // With only a question, it goes through ChatInfoCheckHelper with the same text
                    // given twice; context must be a BaseActivity, or the cast throws
                    // ClassCastException.
                    ChatInfoCheckHelper(context as BaseActivity, viewModel).checkEdit(
                        type,
                        question,
                        question
                    )
                }
                scrollBottom(svMain, rvChatMain)
            }
        }
        viewModel.addUserAutoInfoResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                editText.setText("")
                adapter.addData(bean)
                scrollBottom(svMain, rvChatMain)
            }
        }
        viewModel.addAiAutoInfoResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                adapter.addData(bean)
                // The new bean is the last element, so with 4 rows after addData its position is
                // 3.
                val position = adapter.data.size - 1
                scrollBottom(svMain, rvChatMain)
                // The bean is rebuilt with the same id, content and question, but its ninth
                // argument is false where the insert used true. The last argument is
                // (10..30).random() times 100, a value from 1000 to 3000 in steps of 100; for
                // example, 17 gives 1700.
                viewModel.updateAiAutoInfo(
                    context, ChatAIInfoBean(
                        bean.id,
                        false,
                        type,
                        true,
                        bean.content,
                        true,
                        false,
                        SpUser.userInfo.wxId,
                        false,
                        bean.question,
                        false,
                        false,
                        0,
                        -1
                    ), position, (10..30).random().toLong() * 100
                )
            }
        }
        viewModel.updateAiAutoInfoResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                // The reply carries a position and a replacement bean; bean.bean must be non-null
                // or !! throws. With one header, position 3 notifies adapter item 4.
                adapter.data[bean.position] = bean.bean!!
                adapter.notifyItemChanged(bean.position + adapter.headerLayoutCount)
                scrollBottom(svMain, rvChatMain)
            }
        }
        // Unlike the no-thinking load, rows here are not reset. An empty result still goes to
        // setNewInstance, which clears the list.
        viewModel.allChatAIInfoResult.observe(lifecycleOwner) { beans ->
            if (beans != null && beans.size > 0) {
                for (i in beans.indices) {
                    // Same back-fill as the no-thinking load, from the second row on.
                    if (i > 0 && TextUtils.isEmpty(beans[i].question) && beans[i].isAi) {
                        beans[i].question = beans[i - 1].content
                        viewModel.updateAiInfo(context, beans[i])
                    }
                }
                adapter.setNewInstance(beans)
                scrollBottom(svMain, rvChatMain)
            } else {
                adapter.setNewInstance(beans)
                scrollBottom(svMain, rvChatMain)
            }
        }
        viewModel.addUserInfoResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                editText.setText("")
                adapter.addData(bean)
                scrollBottom(svMain, rvChatMain)
                // 判断是否违规
                if (!bean.isSensitive) {
                    viewModel.addAiChatInfo(
                        context, ChatAIInfoBean(
                            0,
                            false,
                            type,
                            true,
                            bean.content,
                            true,
                            false,
                            SpUser.userInfo.wxId,
                            true,
                            bean.content,
                            false,
                            false,
                            0,
                            -1
                        )
                    )
                }
            }
        }
        viewModel.addAiInfoResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                adapter.addData(bean)
                scrollBottom(svMain, rvChatMain)
                // The index given is the AI row just appended, so the stream results that follow
                // update that same row.
                if (type == -1) {
                    viewModel.sendStreamChatMsg(adapter.data.size - 1, adapter)
                } else {
                    viewModel.sendStreamAssistantMsg(adapter.data.size - 1, adapter, type)
                }
            }
        }
        viewModel.sendStreamChatMsgResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                // The payload R.id.tv_ai_content lets the adapter rebind only the content view for
                // each chunk. Each chunk is also saved through updateAiInfo, so a row left
                // mid-stream keeps its partial text.
                adapter.notifyItemChanged(
                    bean.position + adapter.headerLayoutCount, R.id.tv_ai_content
                )
                scrollBottom(svMain, rvChatMain)
                viewModel.updateAiInfo(context, adapter.data[bean.position])
            }
        }
        viewModel.sendStreamChatMsgFinalResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                // On result code -3, VIPDialogHelper.openVip is called and the row is refreshed
                // and saved, but it gets no sensitive check and no scroll.
                if (bean.resultCode == -3) {
                    VIPDialogHelper.openVip(context as BaseActivity, 1)
                    adapter.notifyItemChanged(bean.position + adapter.headerLayoutCount)
                    viewModel.updateAiInfo(context, adapter.data[bean.position])
                } else {
                    adapter.notifyItemChanged(bean.position + adapter.headerLayoutCount)
                    viewModel.updateAiInfo(context, adapter.data[bean.position])
                    // The sensitive check runs only when resultMsg is empty.
                    if (TextUtils.isEmpty(bean.resultMsg)) {
                        viewModel.streamSensitiveCheck(context, adapter, bean.position)
                    }
                    scrollBottom(svMain, rvChatMain)
                }
            }
        }
        viewModel.sendStreamAssistantMsgResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                // This observer passes no payload, so the whole assistant row is rebound for each
                // chunk, unlike the chat stream.
                adapter.notifyItemChanged(bean.position + adapter.headerLayoutCount)
                viewModel.updateAiInfo(context, adapter.data[bean.position])
                scrollBottom(svMain, rvChatMain)
            }
        }
        viewModel.sendStreamAssistantMsgFinalResult.observe(lifecycleOwner) { bean ->
            if (bean != null) {
                if (bean.resultCode == -3) {
                    VIPDialogHelper.openVip(context as BaseActivity, 1)
                    adapter.notifyItemChanged(bean.position + adapter.headerLayoutCount)
                    viewModel.updateAiInfo(context, adapter.data[bean.position])
                } else {
                    adapter.notifyItemChanged(bean.position + adapter.headerLayoutCount)
                    viewModel.updateAiInfo(context, adapter.data[bean.position])
                    if (TextUtils.isEmpty(bean.resultMsg)) {
                        viewModel.streamSensitiveCheck(context, adapter, bean.position)
                    }
                    scrollBottom(svMain, rvChatMain)
                }
            }
        }
        viewModel.sendViolationInfoResult.observe(lifecycleOwner) {
            // The dialog appears only when type is "1"; any other value, or null, is ignored.
            if (it != null && it.type == "1") {
                DialogHelper.show(
                    context as BaseActivity,
                    BannedAlertDialog(
                        "您的账号存在违规，请联系客服解封", "联系客服"
                    ).setListener(object : SingleListener {
                        override fun onConfirm() {
                            // The second argument joins, with colons, the app name, the user name,
                            // a membership label chosen from SpUser.status (1, 2 or any other
                            // value) and the user id.
                            ChatCustomerServerHelper().startServer(
                                ConfigManager.getInstance().KF_ACCESS_ID,
                                AppInfoUtils.getAppName(context) + ":" + SpUser.userInfo.name + ":" + (if (SpUser.status == 1) "非会员" else if (SpUser.status == 2) "会员" else "终身会员") + ":" + SpUser.userInfo.userId,
                                SpUser.userInfo.userId.toString()
                            )
                        }
                    }))
            }
        }
        viewModel.deleteChatInfoResult.observe(lifecycleOwner) {
            if (it) {
                // The list is reloaded by type and comes back through the load observer that
                // matches the call, which rebuilds the adapter; the scroll here runs on the old
                // data.
                viewModel.getAllChatAIInfoByType(context, type)
                scrollBottom(svMain, rvChatMain)
            }
        }
        viewModel.thirdPartySensitiveCheckResult.observe(lifecycleOwner) {
            if (it != null) {
                // The bean returned by the check is saved as a user message, which continues the
                // send chain at addUserInfoResult.
                viewModel.addUserChatInfo(context, it)
            }
        }
    }

    /**
     * 滚动到底部
     */
    fun scrollBottom(svMain: NestedScrollView, rvChatMain: RecyclerView) {
        // post runs after the pending layout, so rvChatMain.height includes the rows just added,
        // and scrolling to that height reaches the bottom of the NestedScrollView.
        svMain.post {
            svMain.scrollTo(0, rvChatMain.height)
            // Marker 1 is first cleared from every row, so that after this pass at most the last
            // row carries it.
            for (i in adapter.data.indices) {
                if (adapter.data[i].satisfactionStatus == 1) {
                    adapter.data[i].satisfactionStatus = 0
                    adapter.notifyItemChanged(i + adapter.headerLayoutCount, R.id.tv_satisfaction)
                }
            }
            if (adapter.data.size > 0 && adapter.data[adapter.data.size - 1].isAi) {
                // A last AI row with status 0 or 1 gets 1, and status 2 stays 2 but is rebound.
                // Any other status is left alone, and a last row that is not AI gets no marker.
                if (adapter.data[adapter.data.size - 1].satisfactionStatus == 0 || adapter.data[adapter.data.size - 1].satisfactionStatus == 1) {
                    adapter.data[adapter.data.size - 1].satisfactionStatus = 1
                    adapter.notifyItemChanged(
                        adapter.data.size - 1 + adapter.headerLayoutCount,
                        R.id.tv_satisfaction
                    )
                } else if (adapter.data[adapter.data.size - 1].satisfactionStatus == 2) {
                    adapter.data[adapter.data.size - 1].satisfactionStatus = 2
                    adapter.notifyItemChanged(
                        adapter.data.size - 1 + adapter.headerLayoutCount,
                        R.id.tv_satisfaction
                    )
                }
            }
        }
    }
}
