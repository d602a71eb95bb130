/*
 * Robolectric tests of the rules around buying membership: default plan items, retrying a failed
 * upgrade, the clickable rules text and its dialogs, the web address and rule page, the exit
 * prompt for non-members, and how a paid plan extends the membership. Orders are checked both in
 * server.state().shop and in the server's order records. completeOrder there is what marks an
 * order paid, apart from the WeChat callback.
 */
package com.sw.chatgpt.subscription

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.moor.imkf.IMChatManager
import com.sw.app221.wxapi.WXPayEntryActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.subscription.dialog.VipRightDialog
import com.sw.chatgpt.core.subscription.dialog.VipTimeDialog
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.standin.StandInState
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules the membership jobs rest on: retries, the rules text, leaving, and the stand-in's billing. */
class SubscriptionRulesTest : SubscriptionTest() {

    private fun orders() = server.state().shop.orders()

    @Test
    fun planItemsDefaultEveryField() {
        val item = VIPBean.Item()
        assertEquals(0, item.id)
        assertEquals("", item.title)
        assertFalse(item.select)
    }

    @Test
    fun retryingAFailedUpgradeMakesAnUpgradeOrderAgain() {
        // A member with 30 days left, so the upgrade item is selected and the order is a
        // conversion.
        signIn(1, status = 2, days = 30)
        val activity = open()
        activity.binding.llSubscriptionUnlockVip.performClick()
        waitFor("upgrade order") { activity.wxOrder != null }
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = 0 })
        // Cancel in PayDialog leads to PayFailDialog, whose confirm retries the purchase.
        activity.dialog<PayDialog>().requireView().findViewById<View>(R.id.tv_cancel).performClick()
        activity.dialog<PayFailDialog>().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("second order") { orders().size == 2 }
        // Both orders are conversions, so the retry keeps the upgrade item.
        assertTrue(orders().all { it.conversion })
    }

    @Test
    fun theRulesTextOpensItsDialogsAndTheCustomerService() {
        // Resets IMChatManager so that lastAccessId and lastUserName come from this test.
        IMChatManager.getInstance().reset()
        signIn(1)
        val activity = open()
        val text = activity.binding.tvSubscriptionWarmAlertContent.text as Spanned
        // getSpans gives no position order, so the spans are sorted by start to index them as they
        // read.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(5, spans.size)
        // The third span is the law's title; spans 1 and 2 are not clicked.
        assertTrue(text.subSequence(text.getSpanStart(spans[2]), text.getSpanEnd(spans[2])).startsWith("《消费者权益保护法》"))
        spans[0].onClick(activity.binding.tvSubscriptionWarmAlertContent)
        activity.dialog<VipRightDialog>()
        spans[3].onClick(activity.binding.tvSubscriptionWarmAlertContent)
        activity.dialog<VipTimeDialog>()
        // The last span opens customer service, which fails here with a toast after the access id
        // and user name are passed on.
        spans[4].onClick(activity.binding.tvSubscriptionWarmAlertContent)
        waitForToast("客服连接失败，请稍后重试")
        assertEquals(ConfigManager.getInstance().KF_ACCESS_ID, IMChatManager.getInstance().lastAccessId)
        // The user name ends with the non-member tag and the user id.
        assertTrue(IMChatManager.getInstance().lastUserName.endsWith(":非会员:" + SpUser.getUserInfo().userId))
    }

    @Test
    fun webAddressIsCopiedAndTheRulePageOpens() {
        signIn(1)
        val activity = open()
        // Copies the web address to the clipboard.
        activity.binding.tvFunctionAlert.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://webchat.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.binding.tvVipRule.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(H5Activity::class.java.name, next.component!!.className)
        // The rule page gets ConfigManager's rule URL as its extra.
        assertEquals(ConfigManager.getInstance().URL_VIP_RULE, next.getStringExtra(H5Activity.EXTRA_URL))
    }

    @Test
    fun aNonMemberIsAskedBeforeLeavingAMemberIsNot() {
        signIn(1)
        val activity = open()
        // A non-member's back press asks first; confirming opens ReceptionContentDialog and the
        // screen stays open.
        activity.onBackPressed()
        activity.dialog<ExitSubscriptionDialog>().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        activity.dialog<ReceptionContentDialog>()
        assertFalse(activity.isFinishing)

        // Signs in again as a lifetime member: the new screen shows clNoPay, and back finishes it
        // without asking.
        signIn(1, status = 3)
        val member = launch(SubscriptionActivity::class.java).get()
        assertEquals(View.VISIBLE, member.binding.clNoPay.visibility)
        member.onBackPressed()
        assertTrue(member.isFinishing)
    }

    @Test
    fun aPaidPlanExtendsTheRunningMembershipFromItsEnd() {
        // 10 days are left, so the paid plan must start from that end, not from now.
        val user = signIn(1, status = 2, days = 10)
        val before = user.outDate
        val activity = open()
        val monthly = activity.vipAdapter.data.indexOfFirst { it.title == "月度会员" }
        // Selects the monthly plan through the adapter's listener rather than a touch.
        activity.vipAdapter.getOnItemClickListener()!!.onItemClick(activity.vipAdapter, activity.binding.rvSubscriptionVipType, monthly)
        assertEquals("￥${activity.vipAdapter.data[monthly].money}", activity.binding.tvPriceNow.text.toString())
        activity.binding.llSubscriptionUnlockVip.performClick()
        waitFor("order") { activity.wxOrder != null }
        val plan = server.state().shop.plan(activity.wxOrder!!.levelId)
        assertEquals("月度会员", plan.title)
        // unpaid, nothing changes; the payment platform's notice (a test's call) completes it
        assertEquals(before, user.outDate)
        // single() throws unless this user has exactly one order record.
        val record = server.state().records("order", user).single()
        assertEquals("月度会员", record.get("goodsName").asString)
        assertFalse(record.get("paid").asBoolean)
        server.state().shop.completeOrder(activity.wxOrder!!.orderId)
        assertTrue(record.get("paid").asBoolean)
        val format = java.text.SimpleDateFormat(StandInState.DATE_PATTERN, java.util.Locale.ROOT)
        assertEquals(2, user.status)
        // The end moves by exactly plan.days days; with 10 days left and a 30-day plan, it would
        // lie 40 days away.
        assertEquals(plan.days * 86_400_000L, format.parse(user.outDate)!!.time - format.parse(before)!!.time)
    }
}
