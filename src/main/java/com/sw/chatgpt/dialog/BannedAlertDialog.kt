/*
 * Shows a ban notice that back press and outside touches cannot close, with HTML content, a
 * confirm button and, when given a positive number of seconds, a countdown until the app may be
 * used again. The values are stored in the fragment arguments and read back through getters. The
 * listener is a plain field, so after the system recreates the dialog it is null and confirm only
 * dismisses. initView fills the views and starts the timer, initListener wires the button that
 * initView found, and onDestroyView stops the timer.
 */
package com.sw.chatgpt.dialog

import android.text.Html
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import androidx.core.os.bundleOf

/**
 * 被封禁提示弹窗
 */
class BannedAlertDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(content: String, confirm: String, bettwen: Int = 0) : this() {
        arguments = bundleOf("content" to content, "confirm" to confirm, "bettwen" to bettwen)
    }

    /**
     * These getters read the arguments on each access. requireArguments throws if the no-argument
     * constructor was used and no arguments were set.
     */
    private val content get() = requireArguments().getString("content")!!
    private val confirm get() = requireArguments().getString("confirm")!!
    /**
     * A missing key reads as 0, which skips the countdown.
     */
    private val bettwen get() = requireArguments().getInt("bettwen")

    private var listener: SingleListener? = null

    private var tvTip: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCountDown: TextView? = null

    private var timer: CountDownTimerSupport? = null


    fun setListener(listener: SingleListener): BannedAlertDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_banned_alert
    }

    override fun setWidth(): Float = 1f

    override fun isFullWindow(): Boolean = false

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false

    override fun initView() {
        tvConfirm = view?.findViewById<TextView>(R.id.tv_confirm)
        tvTip = view?.findViewById<TextView>(R.id.tv_tip)
        tvCountDown = view?.findViewById<TextView>(R.id.tv_count_down)
        tvConfirm?.text = confirm
        tvTip?.text = Html.fromHtml(content)
        if (bettwen > 0) {
            tvCountDown?.setVisibility(View.VISIBLE)
            // Gives the total time in milliseconds with a one-second tick; for example, bettwen
            // 3725 gives 3725000 ms.
            timer = CountDownTimerSupport(bettwen * 1000L, 1000)
            timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    if (tvCountDown != null) {
                        // Splits the remaining time into hours, minutes and seconds. At 3725000 ms
                        // this is 3725 s, which shows as 01:02:05.
                        tvCountDown!!.setText(
                            String.format(
                                "请于%02d:%02d:%02d后再次使用",
                                millisUntilFinished / 1000 / 3600,
                                millisUntilFinished / 1000 % 3600 / 60,
                                millisUntilFinished / 1000 % 3600 % 60
                            )
                        )
                    }
                }

                override fun onFinish() {
                    tvCountDown?.setVisibility(View.GONE)
                }

                override fun onCancel() {}
            })
            timer?.start()
        }
    }

    /**
     * tvConfirm is only assigned in initView, so the click handler attaches only if initView has
     * already run.
     */
    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                // Dismisses even after the host state is saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the countdown together with the dialog's view.
        timer?.stop()
    }

}
