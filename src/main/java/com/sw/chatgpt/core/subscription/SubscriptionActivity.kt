/*
 * Runs the membership purchase screen: it shows the user's membership state, the price tiers and
 * the perks, then pays through WeChat or Alipay and asks the server whether the order was paid.
 * For a user whose status is 2, an extra upgrade-price request runs first, and its result is
 * prepended to the tier list. Tapping the unlock button creates an order in the view model; its
 * LiveData result starts the SDK payment. The payment outcome comes back as a PayEvent for WeChat
 * or as a Handler message for Alipay. A server query then decides between the success dialog and
 * the fail dialog, and a retry uses the stored order and conversion flag.
 */
package com.sw.chatgpt.core.subscription

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.config.APP
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.subscription.adapter.CommentAdapter
import com.sw.chatgpt.core.subscription.adapter.VipAdapter
import com.sw.chatgpt.core.subscription.adapter.VipRightAdapter
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.PayResult
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.VipRightBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.core.subscription.dialog.ConsumerRightDialog
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.subscription.dialog.VipOpenSuccessDialog
import com.sw.chatgpt.core.subscription.dialog.VipRightDialog
import com.sw.chatgpt.core.subscription.dialog.VipTimeDialog
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.core.user.dialog.ReceptionCourseDialog
import com.sw.chatgpt.databinding.ActivitySubscriptionBinding
import com.sw.chatgpt.event.GoodCommentTimeEvent
import com.sw.chatgpt.event.PayEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DateUtil
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.MarqueeHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yl.lib.privacy_proxy.PrivacyProxyCall
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description :会员功能
 */
class SubscriptionActivity : BaseMvvmActivity<ActivitySubscriptionBinding, SubscriptionViewModel>() {

    /**
     * Tag for the Message that carries the Alipay result from the worker thread to mHandler;
     * handleMessage only acts on this value.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Chosen payment channel: false means WeChat and true means Alipay. Both the order creation
     * and the check icons drawn by initPayWay read it.
     */
    private var payWay: Boolean = false
    /**
     * Last Alipay order created. mHandler reads its orderId on success, and retryAliOrder reads
     * its levelId, so it must be set before doAliPay runs.
     */
    var aliOrder: AliOrderBean? = null
    /**
     * Last WeChat order created. onPayEvent only reacts while it is non-null, and its prepayId is
     * the id used for the server query.
     */
    var wxOrder: WXOrderBean? = null
    /** Whether the current order is an upgrade (conversion) order, so a retry makes the same kind. */
    private var wxConversion = false
    /**
     * Alipay counterpart of wxConversion, set by the two Alipay order observers and read by
     * retryAliOrder.
     */
    private var aliConversion = false
    /**
     * WeChat SDK handle created in initData. doWXPay sends through it with a safe call, so nothing
     * is sent if it was never created.
     */
    private var api: IWXAPI? = null
    lateinit var vipAdapter: VipAdapter
    lateinit var commentAdapter: CommentAdapter
    lateinit var vipRightAdapter: VipRightAdapter
    /**
     * Short perk list of three entries, shown when the selected tier's showForeverVip is false.
     */
    private val vipRightListNormal = ArrayList<VipRightBean>()
    /**
     * Full perk list of six entries (the three normal ones plus three more). It is shown by
     * default and whenever the selected tier has showForeverVip set.
     */
    private val vipRightList = ArrayList<VipRightBean>()
    /**
     * Upgrade-price item built from getConversionPriceResult. It is prepended to the tier list
     * only when its title is non-empty; it stays null for users who never request a conversion
     * price.
     */
    private var conversionPriceVipBean: VIPBean.Item? = null
    private var typeTitle: String? = null
    override fun getLayout(): Int = R.layout.activity_subscription
    override fun initIntentData() {}
    override fun initData() {
        // The app must be registered with the same WeChat app id that doWXPay later puts in
        // PayReq.appId.
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)
        api!!.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)
        vipAdapter = VipAdapter(this)
        binding.rvSubscriptionVipType.layoutManager = GridLayoutManager(this, 3)
        binding.rvSubscriptionVipType.adapter = vipAdapter
        commentAdapter = CommentAdapter()
        binding.rvSubscriptionComment.layoutManager = GridLayoutManager(this, 1)
        binding.rvSubscriptionComment.adapter = commentAdapter
        // The order of adds is the display order in the perk list.
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_0,
                "自定义AI人像",
                "自定义AI人像，与自己想念的人面对面聊天",
                true
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_2,
                "AI艺术",
                "AI写真、视频换脸、AI绘画，提供多种艺术风格，释放您的艺术灵感",
                true
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_1,
                "网页端同步使用",
                "无限制与AI聊天，多种创作工具，支持手机和网页端 同时使用，体验飞一般的AI效率",
                true
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_3,
                "创意一键创作",
                "多样化工具合集，提高创作效率", false
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_server,
                "VIP专属客服",
                "误触风控？AI回答不准确？答题报错？有专属需求？ VIP专属客服为您排忧解难",
                false
            )
        )
        vipRightList.add(
            VipRightBean(
                R.mipmap.ic_subscription_4,
                "无限次使用AI聊天",
                "无限次聊天次数，问题随时提问", false
            )
        )
        // These three entries repeat the last three of vipRightList, so switching lists only drops
        // the first three perks.
        vipRightListNormal.add(
            VipRightBean(
                R.mipmap.ic_subscription_3,
                "创意一键创作",
                "多样化工具合集，提高创作效率", false
            )
        )
        vipRightListNormal.add(
            VipRightBean(
                R.mipmap.ic_subscription_server,
                "VIP专属客服",
                "误触风控？AI回答不准确？答题报错？有专属需求？ VIP专属客服为您排忧解难",
                false
            )
        )
        vipRightListNormal.add(
            VipRightBean(
                R.mipmap.ic_subscription_4,
                "无限次使用AI聊天",
                "无限次聊天次数，问题随时提问", false
            )
        )
        vipRightAdapter = VipRightAdapter()
        binding.rvVipRight.layoutManager = GridLayoutManager(this, 1)
        binding.rvVipRight.adapter = vipRightAdapter
        // The full list is shown first; alphaForeverVip swaps lists later, once a tier is
        // selected.
        vipRightAdapter.setNewInstance(vipRightList)
        viewModel.getRandomImg()
        viewModel.getAppraiseList()
        // payWay starts false, so WeChat is drawn as checked until the user taps Alipay.
        initPayWay()

        if (AdConfig.OPEN_ALIPAY) {
            binding.tvSubscriptionAliPay.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionAliPay.visibility = View.GONE
        }

        // For this app on this channel, the agreement box starts unchecked, so the unlock button
        // shows the agreement toast until the user ticks it.
        if (ConfigManager.app == APP.ChatRenGongZhiNengZhuShou && TextUtils.equals(
                "vivo",
                ChannelHelper.getChannel()
            )
        ) {
            binding.clBottom.findViewById<CheckBox>(R.id.cb_info_agree).isChecked = false
        }

    }

    override fun initView() {
        vipView()
        // Setting flags to the strike-through flag alone replaces any other paint flags the view
        // had.
        binding.tvPriceOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvFunctionAlert.text = "网页地址:http://webchat.example"

        // Builds the clickable rule text once; the spans keep working through the
        // LinkMovementMethod set at its end.
        initVipRule()

    }


    /**
     * Fills the header from the cached user, starts the price loading that fits the status, and
     * switches the pay area on or off. It runs again after a successful payment, so the screen
     * reloads with the new state.
     */
    fun vipView() {
        if (TextUtils.isEmpty(SpUser.getUserInfo().imgUrl)) {
            ImageUtils.loadRound(
                binding.ivSubscriptionUserIcon,
                ConfigManager.getInstance().DEFAULT_HEAD
            )
        } else {
            ImageUtils.loadRound(binding.ivSubscriptionUserIcon, SpUser.getUserInfo().imgUrl)
        }
        binding.tvSubscriptionUserName.text = SpUser.getUserInfo().name
        // Status 1 loads the tiers directly. Status 2 first asks for the conversion price, whose
        // observer then loads the tiers. Status 3 loads nothing, because its pay area is hidden.
        when (SpUser.getStatus()) {
            1 -> {
                viewModel.getMemberMoneyList()
            }
            2 -> {
                viewModel.getConversionPrice()
            }
        }
        when (SpUser.getStatus()) {
            1 -> {
                initTitle("订阅中心")
                // An empty out-date shows the not-a-member text. Otherwise DateUtil.calculateDays
                // decides: a positive count is shown as a number of days, and zero or less shows
                // the just-expired text.
                if (TextUtils.isEmpty(SpUser.getOutDate())) {
                    binding.tvSubscriptionUserOutTime.text = "您还不是会员"
                } else {
                    if (DateUtil.calculateDays(
                            SpUser.getOutDate(),
                            "yyyy-MM-dd HH:mm:ss"
                        ) > 0
                    ) {
                        binding.tvSubscriptionUserOutTime.text =
                            "会员过期\n${DateUtil.calculateDays(
                            SpUser.getOutDate(),
                            "yyyy-MM-dd HH:mm:ss"
                        )}天"
                    } else {
                        binding.tvSubscriptionUserOutTime.text = "您的会员已经刚刚过期了"
                    }

                }
                binding.tvSubscriptionWxPay.visibility = View.VISIBLE
                binding.tvSubscriptionAliPay.visibility = View.VISIBLE
                binding.tvVipTip.visibility = View.VISIBLE
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE
            }
            2 -> {
                initTitle("会员中心")
                // subSequence(0, 10) keeps the yyyy-MM-dd part of a date stored as yyyy-MM-dd
                // HH:mm:ss, and it needs the stored string to be at least 10 characters long.
                binding.tvSubscriptionUserOutTime.text =
                    "VIP会员\n ${SpUser.getOutDate().subSequence(0, 10)}到期"
                binding.tvSubscriptionWxPay.visibility = View.VISIBLE
                binding.tvSubscriptionAliPay.visibility = View.VISIBLE
                binding.tvVipTip.visibility = View.VISIBLE
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE

            }
            // Status 3 hides every payment control and shows clNoPay instead, so no order can be
            // started from this state.
            3 -> {
                initTitle("会员中心")
                binding.tvSubscriptionUserOutTime.text = "永久会员"
                binding.tvSubscriptionWxPay.visibility = View.GONE
                binding.tvSubscriptionAliPay.visibility = View.GONE
                binding.tvVipTip.visibility = View.GONE
                binding.rvSubscriptionVipType.visibility = View.GONE
                binding.clPay.visibility = View.GONE
                binding.clNoPay.visibility = View.VISIBLE
                binding.tvNoPay.text = Html.fromHtml("您已经是")
            }
        }
    }

    /**
     * Redraws both pay buttons: the chosen channel gets the check icon as its end drawable and the
     * other gets the unchecked icon. The start icon stays the channel logo.
     */
    private fun initPayWay() {
        if (payWay) {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_ali_pay,
                0,
                R.mipmap.ic_subscription_check,
                0
            )
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_wx_pay,
                0,
                R.mipmap.ic_subscription_un_check,
                0
            )

        } else {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_ali_pay,
                0,
                R.mipmap.ic_subscription_un_check,
                0
            )
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_wx_pay,
                0,
                R.mipmap.ic_subscription_check,
                0
            )
        }
    }

    override fun initListener() {
        // Single selection: the tapped position is marked and every other item is cleared, then
        // the prices and perk list follow the tapped item.
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until vipAdapter.data.size) {
                if (i == position) {
                    (vipAdapter.data[i] as VIPBean.Item).select = true
                    binding.tvPriceNow.text = "￥${(vipAdapter.data[i] as VIPBean.Item).money}"
                    binding.tvPriceNowBtn.text = "￥${(vipAdapter.data[i] as VIPBean.Item).money}"
                    // Only tiers with an id above -1 show the struck-through old price. The
                    // prepended upgrade item is handled as a conversion order elsewhere and gets
                    // no old price.
                    if ((vipAdapter.data[i] as VIPBean.Item).id > -1) {
                        binding.tvPriceOld.text =
                            "￥${(vipAdapter.data[i] as VIPBean.Item).oldMoney}"
                        binding.tvPriceOld.visibility = View.VISIBLE
                    } else {
                        binding.tvPriceOld.visibility = View.GONE
                    }
                    alphaForeverVip((vipAdapter.data[i] as VIPBean.Item).showForeverVip)
                } else {
                    (vipAdapter.data[i] as VIPBean.Item).select = false
                }
            }
            // A full refresh is used because up to every item's select flag may have changed.
            vipAdapter.notifyDataSetChanged()
        }

        binding.llSubscriptionUnlockVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Nothing is ordered until the agreement box is ticked. Users whose type is 3 are
                // sent to LoginActivity instead of ordering.
                if (binding.clBottom.findViewById<CheckBox>(R.id.cb_info_agree).isChecked) {
                    if (SpUser.getUserInfo().type == 3) {
                        startActivity(LoginActivity::class.java)
                    } else {
                        // Only the first selected tier is used. An id above -1 creates a normal
                        // order for that tier id, and any other id creates a conversion order
                        // without an id; payWay picks WeChat or Alipay for both.
                        for (vipItem in vipAdapter.data) {
                            if (vipItem.select) {
                                if (vipItem.id > -1) {
                                    typeTitle = vipItem.title
                                    if (!payWay) {
                                        viewModel.createWxOrder(vipItem.id)
                                    } else {
                                        viewModel.createAliOrder(vipItem.id)
                                    }
                                } else {
                                    typeTitle = vipItem.title
                                    if (!payWay) {
                                        viewModel.createWxConversionOrder()
                                    } else {
                                        viewModel.createAliPayConversionOrder()
                                    }
                                }
                                break
                            }
                        }
                    }
                } else {
                    ToastUtil.show("请先阅读并同意《会员服务协议》")
                }


            }
        })

        // Same exit flow as onBackPressed: status above 1 leaves at once, and lower statuses go
        // through the exit dialogs first.
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() > 1) {
                    finish()
                } else {
                    DialogHelper.show(
                        this@SubscriptionActivity,
                        ExitSubscriptionDialog().setListener(object : OppositeListener {
                            override fun onCancel() {
                                finish()
                            }

                            override fun onConfirm() {
                                DialogHelper.show(
                                    this@SubscriptionActivity,
                                    ReceptionContentDialog()
                                        .setListener(object : OppositeListener {
                                            override fun onCancel() {
                                                DialogHelper.show(
                                                    this@SubscriptionActivity,
                                                    ReceptionCourseDialog()
                                                )
                                            }

                                            override fun onConfirm() {
                                                EventBusHelper.post(GoodCommentTimeEvent())
                                                finish()
                                            }
                                        })
                                )
                            }
                        })
                    )
                }
            }
        })


        // Switching channel only changes payWay and the icons; the order is created with it when
        // the unlock button is tapped.
        binding.tvSubscriptionWxPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                payWay = false
                initPayWay()
            }
        })

        binding.tvSubscriptionAliPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                payWay = true
                initPayWay()
            }
        })
        binding.tvFunctionAlert.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies the address shown in tvFunctionAlert to the clipboard through the privacy
                // proxy rather than calling the clipboard manager directly.
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                PrivacyProxyCall.Proxy.setPrimaryClip(
                    cmb, ClipData.newPlainText(
                        "Label", "http://webchat.example"
                    )
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.tvVipRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@SubscriptionActivity, ConfigManager.getInstance().URL_VIP_RULE)
            }
        })

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Runs only for status 2. A positive price becomes an upgrade item, and zero or a null
        // result leaves an item with no title, which the tier observer skips. Either way the tier
        // list is requested next, so the item is ready before tiers arrive.
        viewModel.getConversionPriceResult.observe(this) {
            if (it != null) {
                if (it.conversionPrice > 0) {
                    conversionPriceVipBean = VIPBean.Item(
                        -1, "永久会员补差价", it.conversionPrice, -1, "", true, 0,true
                    )
                } else {
                    conversionPriceVipBean = VIPBean.Item()
                }
            } else {
                conversionPriceVipBean = VIPBean.Item()
            }
            viewModel.getMemberMoneyList()
        }
        viewModel.getMemberMoneyListResult.observe(this) {
            if (it != null) {
                // Items 0 to 3 are written without a size check, so a non-empty list needs at
                // least four tiers. When an upgrade item is inserted, the former first tier's
                // showTip is changed and the upgrade item takes index 0 and the preselection.
                if (it.list!!.isNotEmpty()) {
                    it.list!![0].showTip = 0
                    it.list!![0].showForeverVip = true
                    it.list!![1].showTip = 1
                    it.list!![2].showTip = 1
                    it.list!![3].showTip = 1
                    if (conversionPriceVipBean != null && !TextUtils.isEmpty(conversionPriceVipBean!!.title)) {
                        it.list!![0].showTip = 1
                        it.list!!.add(0,conversionPriceVipBean!!)
                    }
                    it.list!![0].select = true
                    vipAdapter.setNewInstance(it.list)
                    binding.tvPriceNow.text = "￥${(vipAdapter.data[0] as VIPBean.Item).money}"
                    binding.tvPriceNowBtn.text = "￥${(vipAdapter.data[0] as VIPBean.Item).money}"
                    // Price labels follow item 0. Example: with an upgrade item of id -1 at index
                    // 0, the old price is hidden; without it, the first tier's oldMoney is shown
                    // struck through.
                    if (it.list!![0].id > -1) {
                        binding.tvPriceOld.text = "￥${(vipAdapter.data[0] as VIPBean.Item).oldMoney}"
                        binding.tvPriceOld.visibility = View.VISIBLE
                    } else {
                        binding.tvPriceOld.visibility = View.GONE
                    }
                    // The full perk list is shown for the preselected item whatever its own
                    // showForeverVip value.
                    alphaForeverVip(true)
                }
            }

        }

        // Each order observer stores the order and its conversion flag before paying, so a later
        // retry creates the same kind of order.
        viewModel.createWxOrderResult.observe(this) {
            if (it != null) {
                wxOrder = it
                wxConversion = false
                doWXPay(it)
            }
        }

        viewModel.createAliOrderResult.observe(this) {
            if (it != null) {
                aliOrder = it
                aliConversion = false
                doAliPay(it)
            }
        }

        viewModel.createWxConversionOrderResult.observe(this) {
            if (it != null) {
                wxOrder = it
                wxConversion = true
                doWXPay(it)
            }
        }

        viewModel.createAliPayConversionOrderResult.observe(this) {
            if (it != null) {
                aliOrder = it
                aliConversion = true
                doAliPay(it)
            }
        }

        // Success refreshes the screen through vipView, which re-reads the cached status and
        // reloads prices.
        viewModel.queryWxOrderResult.observe(this) {
            if (it != null) {//成功
                DialogHelper.show(this@SubscriptionActivity, VipOpenSuccessDialog())
                vipView()
            } else {//失败
                // A null query result counts as a failed payment. Retrying makes a new order of
                // the same kind.
                DialogHelper.show(
                    this@SubscriptionActivity, PayFailDialog(false)
                        .setListener(object : OppositeListener {
                            override fun onCancel() {
                                DialogHelper.show(
                                    this@SubscriptionActivity, VipTimeDialog()
                                )
                            }

                            override fun onConfirm() {
                                retryWxOrder()
                            }

                        })
                )

            }
        }
        // Same handling as the WeChat query; the retry goes through retryAliOrder and its stored
        // conversion flag.
        viewModel.queryAlipayOrderResult.observe(this) {
            if (it != null) {//成功
                DialogHelper.show(this@SubscriptionActivity, VipOpenSuccessDialog())
                vipView()
            } else {//失败
                DialogHelper.show(
                    this@SubscriptionActivity, PayFailDialog(false)
                        .setListener(object : OppositeListener {
                            override fun onCancel() {
                                DialogHelper.show(
                                    this@SubscriptionActivity, VipTimeDialog()
                                )
                            }

                            override fun onConfirm() {
                                retryAliOrder()
                            }

                        })
                )
            }
        }


        // A null result or an empty list leaves the marquee and the comments unchanged.
        viewModel.getRandomImgResult.observe(this) {
            if (it != null) {
                if (it.list!!.size > 0) {
                    MarqueeHelper.listMarqueeData(binding.marquee, it)
                }
            }
        }

        viewModel.getAppraiseListResult.observe(this) {
            if (it != null) {
                if (it.list!!.size > 0) {
                    commentAdapter.setNewInstance(it.list)
                }
            }
        }

    }

    /**
     * Builds the WeChat SDK pay request from the server order. The package value is the fixed
     * Sign=WXPay the SDK expects for app payments. The outcome arrives later as a PayEvent handled
     * by onPayEvent.
     */
    private fun doWXPay(data: WXOrderBean) {
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.nonceStr = data.nonceStr

        // An empty partnerId from the server falls back to the configured PARTNER_ID.
        req.partnerId = if (!TextUtils.isEmpty(data.partnerId)) {
            data.partnerId
        } else {
            ConfigManager.getInstance().PARTNER_ID
        }
        req.prepayId = data.prepayId
        req.packageValue = "Sign=WXPay"
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        api?.sendReq(req)
    }

    /**
     * 调起支付宝支付
     */
    private fun doAliPay(data: AliOrderBean) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
        // its result map to mHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(this@SubscriptionActivity)
            val result = alipay.payV2(data.orderStr, true)
            Log.i(
                "msp", result.toString()
            )
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The cast expects the Map that payV2 returned and the worker put in msg.obj.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo: String = payResult.result // 同步返回需要验证的信息
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        val orderId = aliOrder?.orderId!!
                        DialogHelper.show(
                            this@SubscriptionActivity, PayDialog(orderId, true)
                                .setListener(object : OppositeListener {
                                    override fun onCancel() {
                                        DialogHelper.show(
                                            this@SubscriptionActivity, VipTimeDialog()
                                        )
                                    }

                                    override fun onConfirm() {
                                        // Confirming asks the server about the order;
                                        // queryAlipayOrderResult then shows success or the fail
                                        // dialog.
                                        viewModel.queryAlipayOrder(orderId)
                                    }

                                })
                        )

                    } else {
                        // Not paid (cancelled, failed, or no Alipay here): the same fail dialog
                        // as an unpaid order, with its retry.
                        showAliPayFail()
                    }
                }
            }
        }
    }

    /**
     * Creates a new order of the same kind as the last one: a conversion order takes no id, and a
     * normal order reuses the stored order's levelId.
     */
    private fun retryWxOrder() {
        if (wxConversion) viewModel.createWxConversionOrder() else viewModel.createWxOrder(wxOrder!!.levelId)
    }

    private fun retryAliOrder() {
        if (aliConversion) viewModel.createAliPayConversionOrder() else viewModel.createAliOrder(aliOrder!!.levelId)
    }

    /**
     * Shared fail dialog for Alipay results other than success: cancel shows the membership time
     * table and confirm retries.
     */
    private fun showAliPayFail() {
        DialogHelper.show(
            this@SubscriptionActivity, PayFailDialog(false)
                .setListener(object : OppositeListener {
                    override fun onCancel() {
                        DialogHelper.show(this@SubscriptionActivity, VipTimeDialog())
                    }

                    override fun onConfirm() {
                        retryAliOrder()
                    }
                })
        )
    }

    /**
     * Receives the PayEvent on the main thread. It does nothing unless a WeChat order was created
     * in this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        if (wxOrder != null) {
            val orderId = wxOrder?.prepayId!!
            DialogHelper.show(
                this@SubscriptionActivity, PayDialog(orderId, false)
                    .setListener(object : OppositeListener {
                        override fun onCancel() {
                            DialogHelper.show(this@SubscriptionActivity, PayFailDialog(true)
                                .setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        // Retrying makes a fresh order of the same kind, because
                                        // a used prepayId cannot be sent to WeChat again.
                                        retryWxOrder()
                                    }

                                    override fun onCancel() {
                                        DialogHelper.show(this@SubscriptionActivity, VipTimeDialog())
                                    }

                                }))
                        }

                        override fun onConfirm() {
                            // Whether the order was really paid is asked of the server; its
                            // answer (queryWxOrderResult) shows the success or the fail dialog.
                            viewModel.queryWxOrder(orderId)
                        }

                    })
            )
        }
    }

    /**
     * Turns on EventBus registration for this activity, which onPayEvent needs to be called.
     */
    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Leaving from status 1 goes through ExitSubscriptionDialog. Cancel finishes, and confirm
     * opens ReceptionContentDialog, whose confirm posts GoodCommentTimeEvent and finishes. Its
     * cancel shows ReceptionCourseDialog and keeps the screen open.
     */
    override fun onBackPressed() {
        if (SpUser.getStatus() > 1) {
            finish()
        } else {
            DialogHelper.show(
                this@SubscriptionActivity,
                ExitSubscriptionDialog().setListener(object : OppositeListener {
                    override fun onCancel() {
                        finish()
                    }

                    override fun onConfirm() {
                        DialogHelper.show(this@SubscriptionActivity, ReceptionContentDialog()
                            .setListener(object : OppositeListener {
                                override fun onCancel() {
                                    DialogHelper.show(this@SubscriptionActivity, ReceptionCourseDialog())
                                }

                                override fun onConfirm() {
                                    EventBusHelper.post(GoodCommentTimeEvent())
                                    finish()
                                }
                            }))
                    }
                })
            )
        }
    }

    /**
     * Swaps the perk list between the six-entry and three-entry versions. It scrolls the main view
     * back to the top so the list change is seen from the start.
     */
    private fun alphaForeverVip(show: Boolean) {
        if (show) {
            vipRightAdapter.setNewInstance(vipRightList)
        } else {
            vipRightAdapter.setNewInstance(vipRightListNormal)
        }
        binding.svSubscriptionMain.scrollTo(0, 0)
    }

    /**
     * 会员规则
     */
    private fun initVipRule() {
        // Each span is placed between two markers found with indexOf in this string. Every marker
        // must be present and the end marker must come after the start marker, or setSpan throws.
        val content = resources.getString(R.string.subscript_descript)
        val spannableStringBuilder = SpannableStringBuilder(content)

        //设置span
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DialogHelper.show(this@SubscriptionActivity, VipRightDialog())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }

        }, content.indexOf("点击查看"), content.indexOf("2.开通会员后"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Only colors the no-refund phrase red; its click does nothing.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.red_FD987F)
                    ds.isUnderlineText = false
                }

            },
            content.indexOf("不支持退款"), content.indexOf("，请试用满意后再购买"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DialogHelper.show(this@SubscriptionActivity, ConsumerRightDialog())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.paint_num_text)
                    ds.isUnderlineText = false
                }

            },
            content.indexOf("《消费者权益保护法》"), content.indexOf(")"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    DialogHelper.show(this@SubscriptionActivity, VipTimeDialog())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.paint_num_text)
                    ds.isUnderlineText = false
                }

            },
            content.indexOf("会员时长表"), content.indexOf("5.登录账号或"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ChatCustomerServerHelper().startServer(this@SubscriptionActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.paint_num_text)
                    ds.isUnderlineText = false
                }
            },
            content.indexOf("在线客服"), content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvSubscriptionWarmAlertContent.text = spannableStringBuilder
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        binding.tvSubscriptionWarmAlertContent.movementMethod = LinkMovementMethod.getInstance()

    }
}
