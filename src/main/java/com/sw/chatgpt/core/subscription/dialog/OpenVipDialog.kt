/*
 * Shows a prompt to open VIP, with the user's remaining usage counts, shortcut rows to the
 * matching tabs and a countdown that ends at 23:59:59 on the current day. initView finds the
 * views, creates a ChatViewModel scoped to this dialog, asks it for the limit counts and builds
 * the timer. initListener wires the clicks and starts the timer, and initResponseListener fills
 * the warning block when the counts arrive. viewModel is lateinit and the timer starts only after
 * its listener is set, so initView must run before the other two. Confirm and the free-time image
 * report to the caller's OppositeListener; the shortcut rows post a SwitchPageEvent instead.
 */
package com.sw.chatgpt.core.subscription.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import java.util.Calendar

class OpenVipDialog() : BaseDialogFragment() {

    /** Kept in the arguments, so a dialog that the system recreates shows it again. */
    constructor(typeFrom: Int) : this() {
        arguments = bundleOf("typeFrom" to typeFrom)
    }

    /**
     * Read from the arguments on every access; getInt gives 0 when the key is absent, and
     * requireArguments throws if no arguments were set at all.
     */
    private val typeFrom get() = requireArguments().getInt("typeFrom")

    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvOpenTitle: TextView? = null
    private var tvCountDown: TextView? = null
    private var ivGetFreeTime: ImageView? = null
    /**
     * Set only through setListener and not kept in the arguments, so a dialog the system recreates
     * has no listener and the ?. calls do nothing.
     */
    private var listener: OppositeListener? = null

    private var llVipWarn: LinearLayout? = null
    private var llWarnToChat: LinearLayout? = null
    private var llWarnToCreate: LinearLayout? = null
    private var llWarnToAssistant: LinearLayout? = null
    private var llWarnToTool: LinearLayout? = null
    private var tvWarnChat: TextView? = null
    private var tvWarnCreate: TextView? = null
    private var tvWarnAssistant: TextView? = null
    private var tvWarnTool: TextView? = null

    /**
     * Taken when the instance is constructed, so the countdown's target day is the day the dialog
     * object was created, not the day initView runs.
     */
    private val calendar: Calendar = Calendar.getInstance()
    private lateinit var viewModel: ChatViewModel

    private var timer: CountDownTimerSupport? = null

    override fun getLayout(): Int {
        return R.layout.dialog_open_vip
    }

    override fun initView() {
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCountDown = view?.findViewById(R.id.tv_count_down)

        tvWarnChat = view?.findViewById(R.id.tv_vip_warn_chat)
        tvWarnCreate = view?.findViewById(R.id.tv_vip_warn_create)
        tvWarnAssistant = view?.findViewById(R.id.tv_vip_warn_assistant)
        tvWarnTool = view?.findViewById(R.id.tv_vip_warn_tool)

        llVipWarn = view?.findViewById(R.id.ll_vip_warn)
        tvOpenTitle = view?.findViewById(R.id.tv_open_vip_title)
        ivGetFreeTime = view?.findViewById(R.id.iv_get_free_time)
        llWarnToChat = view?.findViewById(R.id.ll_go_chat)
        llWarnToCreate = view?.findViewById(R.id.ll_go_create)
        llWarnToAssistant = view?.findViewById(R.id.ll_go_assist)
        llWarnToTool = view?.findViewById(R.id.ll_go_tool)

        // Scoped to this dialog, so each dialog instance gets its own ChatViewModel and its own
        // limit request.
        viewModel = ViewModelProvider(this).get(ChatViewModel::class.java)
        // Only starts the request; the result is handled by the observer in initResponseListener.
        viewModel.getLimitCount()


        // Counts down to the end of the current day
        timer = CountDownTimerSupport(DateUtil.calculateTime(
            "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${
                calendar.get(
                    Calendar.DATE
                )
            } 23:59:59", "yyyy-MM-dd HH:mm:ss"
        ), 1000)


        // INVISIBLE rather than GONE, so the title keeps its space and the layout does not shift.
        if (typeFrom == 0)
            tvOpenTitle?.visibility = View.INVISIBLE

        if (SpReception.receptionShow) {
            ivGetFreeTime?.visibility = View.VISIBLE
        } else {
            ivGetFreeTime?.visibility = View.GONE
        }
    }

    override fun initListener() {
        // This image is a way out to the caller: it reports onCancel rather than onConfirm and
        // then closes the dialog.
        ivGetFreeTime?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })

        llWarnToChat?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Tabs: 问答 0, 创作 1, 视频 2, 助理 3, 我的 4.
                EventBusHelper.post(SwitchPageEvent(0))
                dismissAllowingStateLoss()
            }
        })

        llWarnToCreate?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                EventBusHelper.post(SwitchPageEvent(1))
                dismissAllowingStateLoss()
            }
        })

        llWarnToAssistant?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                EventBusHelper.post(SwitchPageEvent(3))
                dismissAllowingStateLoss()
            }
        })

        llWarnToTool?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The tools live on the 创作 tab.
                EventBusHelper.post(SwitchPageEvent(1))
                dismissAllowingStateLoss()
            }
        })

        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })


        // The listener is attached before start() so that no tick is missed. The timer stops
        // when the dialog's view goes (onDestroyView).
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining milliseconds into hours, minutes and seconds; for example,
                // 3,725,000 ms is 3725 s, which gives 1 h, 125 / 60 = 2 min and 3725 % 60 = 5 s,
                // shown as 01:02:05.
                tvCountDown?.text = "倒计时:" + String.format(
                    "%02d:%02d:%02d",
                    millisUntilFinished / 1000 / 3600,
                    (millisUntilFinished / 1000 % 3600) / 60,
                    millisUntilFinished / 1000 % 60
                )
            }

            override fun onFinish() {
                // Once the day has ended, the countdown line is removed instead of staying at
                // 00:00:00.
                tvCountDown?.visibility = View.GONE
            }

            override fun onCancel() {

            }

        })

        timer?.start()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticks so onTick no longer writes to the text view of a view that has gone.
        timer?.stop()
    }

    override fun initResponseListener() {
        // A null result hides the whole warning block.
        viewModel.getLimitCountResult.observe(this) {
            if (it != null) {
                // The block shows only when at least one of the four limits is nonzero. Which rows
                // show depends on the result's fields, but the numbers in the texts are read from
                // SpUser.
                if (it.countLimit == 0 && it.aiLimit == 0 && it.assistLimit == 0 && it.toolLimit == 0) {
                    llVipWarn?.visibility = View.GONE

                } else {
                    llVipWarn?.visibility = View.VISIBLE

                    tvWarnChat?.text = "问答次数剩余${SpUser.getCountLimit()}"
                    tvWarnAssistant?.text = "助理次数剩余${SpUser.getAssistLimit()}"
                    tvWarnCreate?.text = "创作次数剩余${SpUser.getAiLimit()}"
                    tvWarnTool?.text = "工具次数剩余${SpUser.getToolLimit()}"

                    // A row is hidden when its limit is 0. Nothing here sets a row back to
                    // VISIBLE, so a row hidden by one result stays hidden if a later result
                    // changes.
                    if (it.countLimit == 0)
                        llWarnToChat?.visibility = View.GONE

                    if (it.aiLimit == 0)
                        llWarnToCreate?.visibility = View.GONE

                    if (it.assistLimit == 0)
                        llWarnToAssistant?.visibility = View.GONE

                    if (it.toolLimit == 0)
                        llWarnToTool?.visibility = View.GONE
                }
            } else {
                llVipWarn?.visibility = View.GONE
            }
        }
    }

    override fun setGravity(): Int {
        return Gravity.TOP
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 1f
    }

    /**
     * Returns this so that the call can be chained onto the constructor before the dialog is
     * shown.
     */
    fun setListener(listener: OppositeListener): OpenVipDialog {
        this.listener = listener
        return this
    }
}
