/*
 * Hosts the main tab screen and connects start-up work, analytics reports and several event-driven
 * dialog flows to MainViewModel. initData and initView start the loads and reports.
 * initResponseListener turns each LiveData result from the view model into a dialog, a toast or an
 * SpReception flag. EventBus handlers start the page switch, QR login, invite binding and market
 * review flows. The review flow spans several calls: onGoodCommentTime starts the timer and sets
 * SpReception.reception, the timer's onFinish sets receptionTime, and initResume reads both flags,
 * chooses between the reward dialog and a toast, then clears them.
 */
package com.sw.chatgpt.core.main

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import com.iflytek.cloud.SpeechUtility
import com.silas.log.KLog
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.analysis.ks_event.KsEventEnum
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.InviteCodeEvent
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.main.tab.MainTabHelper
import com.sw.chatgpt.core.qrcode.dialog.ConfirmWebLoginDialog
import com.sw.chatgpt.core.risk.RiskViewModel
import com.sw.chatgpt.core.update.UpdateViewModel
import com.sw.chatgpt.core.user.dialog.SelectFreeTypeDialog
import com.sw.chatgpt.databinding.ActivityMainBinding
import com.sw.chatgpt.event.ConfirmWebLoginEvent
import com.sw.chatgpt.event.GoodCommentEvent
import com.sw.chatgpt.event.GoodCommentTimeEvent
import com.sw.chatgpt.event.SayHiEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeParameterListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.MarketUtil

import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Times the stay in the market after onGoodCommentTime, built with 5000 and 1000 (five seconds
     * with one-second ticks). Only its onFinish callback, set in initListener, has an effect.
     */
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(5000, 1000)

    override fun initIntentData() {

    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        SpeechUtility.createUtility(MyApplication.getAppContext(), "appid=" + ConfigManager.getInstance().XF_APP_ID) // 初始化讯飞SDK

        // Three independent loads; the results of these three calls are not observed in this
        // class.
        viewModel.getAiSound()
        viewModel.getLimitCount()
        viewModel.getPaintConfig()
    }

    override fun initView() {
        // The helper binds tabLayout to mainViewPager; onSwitchPage later moves both to the same
        // position.
        MainTabHelper(this).init(binding.tabLayout, binding.mainViewPager)
        ViewModelProvider(this)[RiskViewModel::class.java].checkRisk(this) // 检查设备是否存在风险(检查完成后，调用检查注册登录)
        initTF()// 投放、分析
        // 检查更新
        ViewModelProvider(this)[UpdateViewModel::class.java].getVersionInfo(this)
        // 中部跑马灯
        DialogHelper.show(
            this, MarqueeShowDialog().setListener(object : SingleListener {
                // When the marquee dialog is confirmed, a type 3 user gets AlertLoginDialog
                // instead, and every other user triggers a SayHiEvent.
                override fun onConfirm() {
                    if (SpUser.getUserInfo().type == 3) {
                        DialogHelper.show(
                            this@MainActivity, AlertLoginDialog()
                                .setListener(AlertLoginListener(this@MainActivity))
                        )
                    } else {
                        EventBusHelper.post(SayHiEvent())
                    }
                }
            })
        )
    }

    /**
     * Sends activation, store binding and retention reports on each call. OPEN_APP, OpenApp and
     * ACTIVE go out every time; retention events go out only when a registration check matches.
     */
    private fun initTF() {
        // API上报联盟激活指令
        CsjActivationAnalysisReportHelper.reportActivation(this)
        // 绑定应用商店
        AppStoreTfHelper.bindPlatform(this)

        // The second-day check takes precedence: when it holds, the day-count ladder is skipped
        // and the next-day event goes to both the Ks and Tt reporters and the app store helper.
        if (SpRetained.isRegisterSecondDay()) {
            // 次日留存
            KsEventReportHelper.apiReport(this, KsEventEnum.RetainedNextDay)
            TtEventReportHelper.apiReport(this, TtEventEnum.RetainedNextDay)
            AppStoreTfHelper.reportRetainedNextDay(this)
        } else {
            // Only days 2 to 7, 14 and 30 map to an event, and only the Ks reporter receives
            // these. For example, a getRegisterDay() of 14 reports Retained14Day, while 8 or 15
            // reports nothing.
            if (SpRetained.getRegisterDay() == 2) {
                // 1日留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained2Day)
            } else if (SpRetained.getRegisterDay() == 3) {
                // 2日留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained3Day)
            } else if (SpRetained.getRegisterDay() == 4) {
                // 3日留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained4Day)
            } else if (SpRetained.getRegisterDay() == 5) {
                // 4日留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained5Day)
            } else if (SpRetained.getRegisterDay() == 6) {
                // 5日留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained6Day)
            } else if (SpRetained.getRegisterDay() == 7) {
                // 6日留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained7Day)
            } else if (SpRetained.getRegisterDay() == 14) {
                // 2周留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained14Day)
            } else if (SpRetained.getRegisterDay() == 30) {
                // 1月留存
                KsEventReportHelper.apiReport(this, KsEventEnum.Retained30Day)
            }
        }

        // Checked apart from the branches above, so one call can send a 24-hour report together
        // with a day report.
        if (SpRetained.isRegister24H()) {
            KsEventReportHelper.apiReport(this, KsEventEnum.Retained24H)
        }

        KsEventReportHelper.apiReport(this, KsEventEnum.OPEN_APP)
        TtEventReportHelper.apiReport(this, TtEventEnum.OpenApp)
        KsEventReportHelper.apiReport(this, KsEventEnum.ACTIVE)
    }

    override fun initListener() {
        // Only onFinish matters: it marks that the full countdown elapsed, which initResume reads
        // on return from the market. Ticks and cancels are ignored.
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // 设置时间已结束
                SpReception.receptionTime = true
            }

            override fun onCancel() {
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Reward granted: the limit count is reloaded to show the new free tries, and
        // receptionShow is cleared so the review prompt is not offered again.
        viewModel.addTryCountByPraiseResult.observe(this) {
            if (it) {
                viewModel.getLimitCount()
                SpReception.receptionShow = false
                ToastUtil.show("免费次数增加成功")
            }
        }
        // A non-empty value from scanQr is kept and passed to qrLogin once the user confirms; an
        // empty or null value shows nothing.
        viewModel.scanQrResult.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                DialogHelper.show(this, ConfirmWebLoginDialog().setListener(object :
                    SingleListener {
                    override fun onConfirm() {
                        viewModel.qrLogin(it)
                    }
                }))
            }
        }
        viewModel.qrLoginResult.observe(this) {
            if (it) {
                ToastUtil.show("登录成功")
            }
        }
        // Non-null invited-user info opens the binding dialog; the content the user confirms goes
        // to invitedUser, and cancelling leaves the invite unbound.
        viewModel.getInvitedUserInfoResult.observe(this) {
            if (it != null) {
                DialogHelper.show(
                    this, InviteBindingDialog(it, true).setListener(object :
                        OppositeParameterListener<String> {
                        override fun onConfirm(content: String) {
                            viewModel.invitedUser(content)
                        }

                        override fun onCancel() {

                        }
                    })
                )
            }
        }
        viewModel.invitedUserResult.observe(this) {
            if (it) {
                ToastUtil.showAtCenter("邀请绑定成功")
            }
        }
        // In the store, whether a praise record exists is checked before the prompt is enabled;
        // otherwise the prompt is turned off at once.
        viewModel.chatCheckStoreResult.observe(this) {
            if (it) {
                KLog.e("mmm+在应用市场上")
                viewModel.hasChatPraiseRecord()
            } else {
                KLog.e("mmm+不在应用市场上")
                SpReception.receptionShow = false
            }
        }
        // receptionShow ends true only for a returned record with count 0. A count of 0 also posts
        // GoodCommentEvent, while a count of 1 or a null record clears the flag.
        viewModel.hasChatPraiseRecordResult.observe(this) {
            if (it != null) {
                KLog.e("mmm+${it.count}")
                if (it.count > 0) {
                    KLog.e("mmm+超过记录")
                    SpReception.receptionShow = false
                } else {
                    KLog.e("有进来设置正常")
                    // 正常
                    SpReception.receptionShow = true
                    EventBusHelper.post(GoodCommentEvent())
                }
                KLog.e("mmm+${SpReception.receptionShow}")
            } else {
                SpReception.receptionShow = false
            }
        }
    }

    /**
     * Repeats the store check on every resume, then settles any pending market visit.
     */
    override fun initResume() {
        KLog.e("fuck+AdConfig的值" + (!AdConfig.IS_SH))
        // 检查是否在应用市场上
        if (SpUser.getUserInfo().type != 3 && !AdConfig.IS_SH && SpUser.getStatus() == 1 &&
            MarketUtil.goToCheckMarket(this)) {
            // Reached only when the user is not type 3, AdConfig.IS_SH is false and status is 1;
            // goToCheckMarket runs only after those pass and must also return true. Any failed
            // condition clears receptionShow instead.
            viewModel.chatCheckStore()
            KLog.e("fuck+chatCheckStore")
        } else {
            KLog.e("fuckX+setReceptionShow(false)")
            SpReception.receptionShow = false
        }

        // In this class reception is set only by onGoodCommentTime, so this block runs on the
        // first resume after a market visit.
        if (SpReception.reception) {
            // The timer is reset before receptionTime is read. If the user came back before
            // onFinish fired, receptionTime is still false and the toast is shown instead of the
            // reward dialog.
            timer?.reset()
            /// 判断时间是否已结束
            if (SpReception.receptionTime) {
                DialogHelper.show(
                    this, SelectFreeTypeDialog()
                        .setListener(object :
                            SingleParameterListener<Int> {
                            override fun onConfirm(t: Int) {
                                viewModel.addTryCountByPraise(t)
                            }

                        })
                )
            } else {
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试哦~")
            }

            // Both flags are cleared after the decision, so each market visit is judged once and
            // later resumes skip this block until onGoodCommentTime runs again.
            SpReception.reception = false
            SpReception.receptionTime = false
        }
    }

    /**
     * 是否使用 EvenBus
     *
     * @return true 使用 false 不使用
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: SwitchPageEvent) {
        binding.mainViewPager.currentItem = event.position
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(event.position))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmWebLogin(event: ConfirmWebLoginEvent) {
        // Starts the QR login flow; the answer arrives through scanQrResult.
        viewModel.scanQr(event.qrcode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInviteCodeEvent(event: InviteCodeEvent) {
        // Invite codes are ignored for type 3 users and when the code is empty.
        if (SpUser.getUserInfo().type != 3) {
            if (!TextUtils.isEmpty(event.inviteCode)) {
                viewModel.getInvitedUserInfo(event.inviteCode)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoodCommentTime(event: GoodCommentTimeEvent?) {
        // Reset then start gives each market visit a fresh five-second window; reception is set
        // before leaving, so the resume on return runs the reward check.
        timer!!.reset()
        timer!!.start()
        SpReception.reception = true
        MarketUtil().goToMarket(this)
    }
}
