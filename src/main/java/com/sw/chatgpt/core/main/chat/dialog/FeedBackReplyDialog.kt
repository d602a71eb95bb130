/*
 * Shows a feedback question, its answer and the reply in a dialog, and marks that reply read as
 * soon as the views are set up. The data travels in the fragment arguments as a Serializable under
 * "bean", so the dialog must be built with the one-argument constructor. It is read back on each
 * access. The close icon notifies an optional SingleListener and then dismisses the dialog. The
 * copy button puts the reply text on the clipboard. setListener returns the dialog, so it can be
 * chained before showing.
 */
package com.sw.chatgpt.core.main.chat.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.chat.bean.LastFeedBackReplyBean
import com.sw.chatgpt.core.feedback.FeedBackViewModel

/**
 *
 * 反馈回复  建议弹框
 *
 */
class FeedBackReplyDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(bean: LastFeedBackReplyBean.Data) : this() {
        arguments = bundleOf("bean" to bean)
    }

    /**
     * requireArguments throws when the dialog was built without arguments. The cast throws when
     * "bean" is missing.
     */
    private val bean get() = requireArguments().getSerializable("bean") as LastFeedBackReplyBean.Data

    lateinit var viewModel: FeedBackViewModel
    private var listener: SingleListener? = null

    private var tvQuestionContent: TextView? = null
    private var tvAnswerContent: TextView? = null
    private var tvAdviceContent: TextView? = null
    private var tvAdviceCopy: TextView? = null
    private var ivClose: ImageView? = null

    override fun initView() {
        // Passing this scopes the view model to the dialog, not to the fragment that hosts it.
        viewModel = ViewModelProvider(this).get(FeedBackViewModel::class.java)
        // view is null before onCreateView, so every field would stay null and each later ?. call
        // would do nothing.
        tvQuestionContent = view?.findViewById(R.id.tv_question_content)
        tvAnswerContent = view?.findViewById(R.id.tv_answer_content)
        tvAdviceContent = view?.findViewById(R.id.tv_advice_content)
        tvAdviceCopy = view?.findViewById(R.id.tv_advice_copy)
        ivClose = view?.findViewById(R.id.iv_close)

        tvQuestionContent?.text = bean.question
        tvAnswerContent?.text = bean.answer
        tvAdviceContent?.text = bean.reply

        //标记已阅读
        viewModel.readFeedBackReply(bean.id)
    }

    override fun initListener() {

        ivClose?.setOnClickListener(object : OnFastClickListener() {

            // onConfirm runs before dismissing, so the caller reacts while the dialog is still
            // attached. dismissAllowingStateLoss still dismisses after the host's state has been
            // saved.
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })

        //复制建议
        tvAdviceCopy?.setOnClickListener(object : OnFastClickListener() {

            override fun onViewClick(view: View) {
                val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The text copied is what the advice view shows, which is the reply set in
                // initView.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", tvAdviceContent?.text.toString()))
                ToastUtil.show("已复制到粘贴板~")
            }
        })

    }

    /**
     * Nothing is observed, since readFeedBackReply's result is not used here.
     */
    override fun initResponseListener() {
    }

    fun setListener(listener: SingleListener): FeedBackReplyDialog {
        this.listener = listener
        return this
    }


    override fun setWidth(): Float {
        return 0.8f
    }

    /**
     * Not cancelable, and the outside-touch and back settings below are also false. The only
     * dismiss call in this class is in the close handler.
     */
    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_feed_back_reply
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

}
