/*
 * Shows a dialog with a question and answer taken from a ChatAIInfoBean, lets the user type
 * advice, and submits all three through FeedBackViewModel. initView creates the view model, finds
 * the views and fills the two texts. initListener wires the close button, a live character counter
 * and the confirm button. initResponseListener observes the submit result. Because viewModel is a
 * lateinit set in initView, initView must run before initResponseListener. A non-null result shows
 * a toast, passes its id to the listener given to setListener, and closes the dialog.
 */
package com.sw.chatgpt.core.chat.dialog

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.chatgpt.R
import com.sw.chatgpt.core.feedback.FeedBackViewModel
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.basiclib.listener.OnFastClickListener

/**
 *
 * @desc 答案反馈弹窗
 */
class AnswerFeedbackDialog(): BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(bean: ChatAIInfoBean) : this() {
        arguments = bundleOf("bean" to bean)
    }

    /**
     * Re-read from the arguments on every access; requireArguments throws if the dialog was built
     * with the no-argument constructor and never given arguments, and the cast fails if "bean"
     * holds another type.
     */
    private val bean get() = requireArguments().getSerializable("bean") as ChatAIInfoBean

    override fun setCancelable(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun getLayout(): Int = R.layout.dialog_answer_feedback

    override fun isFullWindow(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setWidth(): Float = 0.9f

    lateinit var viewModel: FeedBackViewModel

    private var ivClose: ImageView? = null
    private var tvQuestionContent: TextView? = null
    private var tvAnswerContent: TextView? = null
    private var tvCount: TextView? = null
    private var etAdviceContent: EditText? = null
    private var tvConfirm: TextView? = null

    override fun initView() {
        viewModel = ViewModelProvider(this).get(FeedBackViewModel::class.java)
        tvQuestionContent = view?.findViewById(R.id.tv_question_content)
        tvAnswerContent = view?.findViewById(R.id.tv_answer_content)
        tvCount = view?.findViewById(R.id.tv_count)
        etAdviceContent = view?.findViewById(R.id.et_advice_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        tvQuestionContent?.text = bean.question
        tvAnswerContent?.text = bean.content
    }

    override fun initListener() {

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        etAdviceContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the typed length against 100, for example 37 characters gives "37/100";
                // this code only displays the 100 and does not cap the input.
                tvCount?.text = "${s?.length}/100"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Submission is skipped while the advice box is empty; the typed advice is sent
                // with the question and answer.
                if(!TextUtils.isEmpty(etAdviceContent?.text.toString())){
                    viewModel.submitUserFeedback(bean.question, bean.content, etAdviceContent?.text.toString())
                }
            }
        })
    }

    override fun initResponseListener() {
        // A null result is ignored, so the dialog stays open and shows no toast.
        viewModel.submitUserFeedbackResult.observe(this) { data ->
            if (data != null) {
                ToastUtil.showAtCenter("提交成功")
                // The listener is optional; with none set, the dialog still shows the toast and
                // closes.
                listener?.onConfirm(data.id)
                dismissAllowingStateLoss()
            }
        }
    }

    private var listener: SingleParameterListener<Int>? = null

    /**
     * Returns the dialog itself so it can be chained right after construction.
     */
    fun setListener(listener: SingleParameterListener<Int>): AnswerFeedbackDialog {
        this.listener = listener
        return this
    }
}
