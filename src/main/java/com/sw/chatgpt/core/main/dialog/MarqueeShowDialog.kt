/*
 * Shows a non-cancelable notice dialog with width value 0.9 and a single confirm button, which
 * dismisses the dialog and then calls an optional SingleListener. On the oppo channel, initView
 * replaces the layout's content text with a fixed notice. Other channels keep the text from the
 * layout.
 */
package com.sw.chatgpt.core.main.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R

class MarqueeShowDialog : BaseDialogFragment() {
    private var tvContent: TextView? = null
    private var tvConfirm: TextView? = null

    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_marquee_show
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false;
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun isFullWindow(): Boolean {
        return false;
    }

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        // TextUtils.equals accepts null, so a null channel simply keeps the layout text instead of
        // throwing.
        if(TextUtils.equals("oppo", ChannelHelper.getChannel())){
            tvContent?.text = "本平台始终拥护中国共产党的领导，坚持一个中国原则，坚决抵制任何反动言论，立志建设一个美好的网络环境，您如果在使用中出现不合规发言，平台将在提醒后采取强制封号措施，为了您能正常使用本平台对话，请您在使用中理智文明发言。\n" +
                    "禁止利用本APP相关功能从事违法活动。"
        }
    }

    override fun initListener() {
        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closing.
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this for chaining; without a listener, the confirm button only dismisses the dialog.
     */
    fun setListener(listener: SingleListener): MarqueeShowDialog {
        this.listener = listener
        return this
    }

    override fun getCanBack(): Boolean {
        return false
    }

}
