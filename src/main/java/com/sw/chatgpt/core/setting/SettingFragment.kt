/*
 * Shows the user centre from cached account data and sends its taps to other screens, dialogs and
 * stored preferences. initUserView reads SpUser to fill in the name, id, avatar, binding row,
 * logout button and one of three membership layouts. It runs from initView, when the view model's
 * isLogin emits true, and on each RefreshLoginEvent. Logging out clears SpUser and asks the view
 * model to log in again with a type-3 device-id account; a successful login comes back through
 * isLogin and redraws the screen. GoodCommentEvent shows or hides the free-time icon based on
 * SpReception.receptionShow, and a successful addTryCountByPraiseResult clears that flag.
 */
package com.sw.chatgpt.core.setting

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpOpenFeedbackFloat
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.collect.CollectionListActivity
import com.sw.chatgpt.core.customer.CustomerServerInfoActivity
import com.sw.chatgpt.core.feedback.AnswerFeedbackListActivity
import com.sw.chatgpt.core.feedback.FeedbackActivity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.portrait.MyPortraitActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.core.user.dialog.ReceptionCourseDialog
import com.sw.chatgpt.databinding.ActivitySettingFragmentBinding
import com.sw.chatgpt.event.GoodCommentEvent
import com.sw.chatgpt.event.GoodCommentTimeEvent
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.DeviceUtils
import com.sw.chatgpt.util.ImageUtils
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingFragment : BaseMvvmFragment<ActivitySettingFragmentBinding, SettingViewModel>() {

    /**
     * Layout resource handed to BaseMvvmFragment; it has to match the
     * ActivitySettingFragmentBinding type parameter, because every listener below reaches views
     * through that binding.
     */
    override fun getLayout(): Int {
        return R.layout.activity_setting_fragment
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        // Casts the host activity to BaseActivity, so this fragment is expected to sit inside one;
        // ivTop is the view passed to the status-bar helper.
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity?, binding.ivTop)

        initUserView()

        // Shows the stored feedback-float preference; the change listener in initListener writes
        // toggles back to the same store, so the switch and the preference match.
        binding.switchFeedbackFloat.isChecked = SpOpenFeedbackFloat.isOpen()

        // The same address is copied to the clipboard when this text is tapped.
        binding.tvWebAlert.text = "网页版地址:http://web.example"
    }


    override fun initData() {

    }

    override fun initIntentData() {}

    override fun initListener() {
        // Free-time offer: confirming the content dialog posts GoodCommentTimeEvent for some other
        // subscriber to act on, while cancelling opens the course dialog instead.
        binding.ivGetFreeTime.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@SettingFragment, ReceptionContentDialog().setListener(object : OppositeListener {
                    override fun onConfirm() {
                        EventBusHelper.post(GoodCommentTimeEvent())
                    }

                    override fun onCancel() {
                        DialogHelper.show(this@SettingFragment, ReceptionCourseDialog())
                    }
                })
                )
            }
        })


        binding.tvCollectionList.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CollectionListActivity::class.java)
            }
        })

        binding.tvFunctionMore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SettingActivity::class.java)
            }
        })

        // Saves every toggle as it happens, so no separate save step is needed.
        binding.switchFeedbackFloat.setOnCheckedChangeListener { _, isChecked ->
            SpOpenFeedbackFloat.saveOpenStatus(isChecked)
        }

        // The binding row only does something for type-3 (device-id) accounts, which it sends to
        // LoginActivity; for other account types a tap does nothing.
        binding.clBinding.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // type 3: user logged in with the device id only
                if (SpUser.getUserInfo().type == 3) {
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        binding.tvMyPortrait.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(MyPortraitActivity::class.java)
            }
        })

        // logout() runs only from the dialog's onConfirm callback, never straight from the tap.
        binding.tvLogout.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@SettingFragment, LogoutDialog().setListener(object : SingleListener {
                    override fun onConfirm() {
                        logout()
                    }

                })
                )
            }
        })

        binding.tvWebAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The copy goes through PrivacyProxyCall.Proxy rather than calling setPrimaryClip
                // on the manager directly; the !! means a missing clipboard service ends in an
                // exception rather than a silent skip.
                val clipboard: ClipboardManager? =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("Label", "http://web.example")
                // 将ClipData内容放到系统剪贴板里。
                PrivacyProxyCall.Proxy.setPrimaryClip(clipboard!!, clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.tvCustomerServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CustomerServerInfoActivity::class.java)
            }
        })

        binding.tvAnswerFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AnswerFeedbackListActivity::class.java)
            }
        })

        binding.tvFunctionFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(FeedbackActivity::class.java)
            }
        })

        binding.tvGoSubscription.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SubscriptionActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        // Only a true value redraws the view; false or null leaves the previous user view in
        // place. This is the path through which the device-id login started by logout() reaches
        // the screen.
        viewModel.isLogin.observe(this, { isSuccess ->
            if (isSuccess == true) {
                initUserView()
            }
        })

        // On success the icon is hidden and receptionShow is cleared, so a later GoodCommentEvent
        // keeps it hidden too; getLimitCount asks for the updated quota.
        viewModel.addTryCountByPraiseResult.observe(this, { isSuccess ->
            if (isSuccess == true) {
                //去请求一下限额
                viewModel.getLimitCount()
                binding.ivGetFreeTime.visibility = View.GONE
                SpReception.receptionShow = false
                ToastUtil.show("免费次数增加成功")
            }
        })
    }

    /**
     * Reads SpUser on every call instead of caching it, so each redraw reflects the latest stored
     * login. Logged out hides logout; logged in as type 3 hides logout and offers binding; any
     * other type shows logout and the bound label.
     */
    private fun initUserView() {
        binding.tvNickname.text = SpUser.getUserInfo().name
        binding.tvId.text = "id:" + SpUser.getUserInfo().userId
        ImageUtils.loadRound(binding.ivAvatar, SpUser.getUserInfo().imgUrl)

        if (SpUser.checkLogin()) {
            if (SpUser.getUserInfo().type == 3) {
                binding.tvLogout.visibility = View.GONE

                binding.tvBinding.text = "点击绑定"
            } else {
                binding.tvLogout.visibility = View.VISIBLE

                binding.tvBinding.text = "已绑定"
            }

            //如果没有对微信和QQ 登录进行配置，那么“账号绑定”一栏就隐藏
            if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID) && TextUtils.isEmpty(ConfigManager.getInstance().QQ_APP_ID)) {
                binding.clBinding.visibility = View.GONE
            } else {
                binding.clBinding.visibility = View.VISIBLE
            }
        } else {
            binding.tvLogout.visibility = View.GONE
        }


        // 1: not a member, 2: member, 3: permanent member
        when (SpUser.getStatus()) {
            1 -> {
                binding.ivVipState.setImageResource(R.mipmap.bg_user_center_no_vip)
                binding.ivVipSymbol.visibility = View.GONE
                binding.tvVipStatusSuper.visibility = View.GONE
                binding.tvVipStatusTimeSuper.visibility = View.GONE

                binding.tvVipStatus.visibility = View.VISIBLE
                binding.tvVipStatusTime.visibility = View.VISIBLE
                binding.tvGoSubscription.visibility = View.VISIBLE
                binding.tvVipStatus.text = "订阅会员"
                // An empty expiry means the subscribe prompt is shown. Otherwise the expiry is
                // parsed with the pattern yyyy-MM-dd HH:mm:ss, and a positive result from
                // calculateDays is printed as the day count: a result of 3 gives the
                // expired-3-days text, while zero or less gives the just-expired text.
                if (TextUtils.isEmpty(SpUser.getOutDate())) {
                    binding.tvVipStatusTime.text = "开通畅享无限制次数聊天"
                } else {
                    if (DateUtil.calculateDays(SpUser.getOutDate(), "yyyy-MM-dd HH:mm:ss") > 0) {
                        binding.tvVipStatusTime.text = "您的会员已经过期" + DateUtil.calculateDays(SpUser.getOutDate(), "yyyy-MM-dd HH:mm:ss") + "天"
                    } else {
                        binding.tvVipStatusTime.text = "您的会员已经刚刚过期了"
                    }
                }
            }

            2 -> {
                binding.ivVipState.setImageResource(R.mipmap.bg_user_center_normal_vip)
                binding.ivVipSymbol.visibility = View.VISIBLE
                binding.tvVipStatusSuper.visibility = View.VISIBLE
                binding.tvVipStatusTimeSuper.visibility = View.VISIBLE

                binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_super)
                binding.tvGoSubscription.visibility = View.GONE

                binding.tvVipStatus.visibility = View.GONE
                binding.tvVipStatusTime.visibility = View.GONE
                binding.tvVipStatusSuper.text = "会员"
                // subSequence(0, 10) keeps the first ten characters, which is the yyyy-MM-dd part
                // of an expiry stored in the yyyy-MM-dd HH:mm:ss form used above.
                binding.tvVipStatusTimeSuper.text = "VIP会员：" + SpUser.getOutDate().subSequence(0, 10) + "到期"
            }

            3 -> {
                binding.ivVipState.setImageResource(R.mipmap.bg_user_center_normal_vip)
                binding.ivVipSymbol.visibility = View.VISIBLE
                binding.tvVipStatusSuper.visibility = View.VISIBLE
                binding.tvVipStatusTimeSuper.visibility = View.VISIBLE
                binding.ivVipSymbol.setImageResource(R.mipmap.ic_vip_super)
                binding.tvGoSubscription.visibility = View.GONE

                binding.tvVipStatus.visibility = View.GONE
                binding.tvVipStatusTime.visibility = View.GONE

                // Permanent members get a fixed message in place of an expiry date.
                binding.tvVipStatusSuper.text = "永久会员"
                binding.tvVipStatusTimeSuper.text = "您已是永久会员"
            }

        }
    }

    /**
     * 退出登录
     */
    fun logout() {
        //删除微信的授权信息
        val platformAuthManager = UmThreePlatformAuthManager(requireContext())
        // The WeChat authorisation is removed before the local account is cleared.
        platformAuthManager.deleteWechatOauth(requireActivity())

        //退出以后信息不会十指清空，而是变成一个用设备号登录的用户
        SpUser.clear()
        //登录设备号
        viewModel.login(requireContext(), ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(requireContext()), DeviceUtils.genUid(), ConfigManager.getInstance().DEFAULT_HEAD,
                3),
                "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLoginState(event: RefreshLoginEvent) {
        // Redraws from SpUser whenever any sender posts RefreshLoginEvent; it is delivered on the
        // main thread because it changes views.
        initUserView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGoodComment(event: GoodCommentEvent) {
        // The event only triggers a check: SpReception.receptionShow decides the icon's
        // visibility, and that flag stays false once the praise reward has succeeded.
        if (SpReception.receptionShow) {
            binding.ivGetFreeTime.visibility = View.VISIBLE
        } else {
            binding.ivGetFreeTime.visibility = View.GONE
        }
    }

    override fun initResume() {

    }

}
