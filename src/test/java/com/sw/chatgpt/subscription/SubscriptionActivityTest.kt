/*
 * Robolectric tests of SubscriptionActivity: which plans and titles it shows, where the buy button
 * leads for device users and members, and how orders end. A payment outcome has two parts: the
 * order state held by server.state().shop and the result handed to WXPayEntryActivity's onResp.
 * Success therefore needs a completed order, a return from WeChat and the PayDialog confirm.
 */
package com.sw.chatgpt.subscription

import android.view.View
import android.widget.TextView
import com.sw.app221.wxapi.WXPayEntryActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.Screens
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.core.subscription.dialog.PayFailDialog
import com.sw.chatgpt.core.subscription.dialog.VipOpenSuccessDialog
import com.sw.chatgpt.standin.SubscriptionEndpoints
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The subscription screen against the stand-in: plans, the upgrade item, orders and their outcome. */
class SubscriptionActivityTest : SubscriptionTest() {

    private fun texts(activity: SubscriptionActivity) = Screens.visibleTexts(activity.window.decorView)

    private fun SubscriptionActivity.click(view: View) {
        view.performClick()
        // Follows each click with a waitFor whose condition already holds.
        waitFor("click") { true }
    }

    private fun orders() = server.state().shop.orders()

    @Test
    fun showsThePlansAndSendsADeviceUserToLogin() {
        signIn(3)
        val activity = open()
        val plans = server.state().shop.plans
        // Plans appear in the server's order with the same titles.
        assertEquals(plans.map { it.title }, activity.vipAdapter.data.map { it.title })
        val texts = texts(activity)
        assertTrue(texts.contains("订阅中心"))
        assertTrue(texts.contains("￥${plans[0].money}"))

        activity.click(activity.binding.llSubscriptionUnlockVip)
        // A device account (type 3) is sent to LoginActivity and no order is made.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(orders().isEmpty())
    }

    @Test
    fun aMemberSeesTheUpgradeItemFirst() {
        signIn(1, status = 2, days = 30)
        val activity = open()
        val first = activity.vipAdapter.data[0]
        // A member's list starts with the upgrade item: id -1, priced at the shop's conversion
        // price, and selected.
        assertEquals(-1, first.id)
        assertEquals("永久会员补差价", first.title)
        assertEquals(server.state().shop.conversionPrice, first.money)
        assertTrue(first.select)
        assertEquals("￥${server.state().shop.conversionPrice}", activity.binding.tvPriceNow.text.toString())
        // Members see the title 会员中心 instead of 订阅中心.
        assertTrue(texts(activity).contains("会员中心"))

        activity.click(activity.binding.llSubscriptionUnlockVip)
        waitFor("upgrade order") { orders().size == 1 }
        // Buying with the upgrade item selected makes a conversion order.
        assertTrue(orders()[0].conversion)
    }

    @Test
    fun anUnpaidWeChatOrderEndsInTheFailDialog() {
        val user = signIn(1)
        val activity = open()
        activity.click(activity.binding.llSubscriptionUnlockVip)
        // WeChat is the default pay way, so the first order goes to WeChat with its prepay id.
        waitFor("WeChat order") { orders().size == 1 && activity.wxOrder != null }
        val order = orders()[0]
        assertEquals(SubscriptionEndpoints.Shop.WX, order.payWay)
        assertEquals(server.state().shop.plans[0].id, order.levelId)
        assertEquals(order.prepayId, activity.wxOrder!!.prepayId)

        // WeChat returns to its callback screen, which tells the subscription screen
        weChatReturns(0)
        // WeChat reported success, but the order is unpaid on the server, so the confirm ends in
        // PayFailDialog and the status stays 1 both locally and on the server.
        activity.dialog<PayDialog>().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        activity.dialog<PayFailDialog>()
        assertFalse(order.paid)
        assertEquals(1, user.status)
        assertEquals(1, SpUser.getStatus())
    }

    @Test
    fun anUnpaidAlipayOrderEndsInTheFailDialog() {
        signIn(1)
        val activity = open()
        // Switches the pay way to Alipay before buying.
        activity.click(activity.binding.tvSubscriptionAliPay)
        activity.click(activity.binding.llSubscriptionUnlockVip)
        waitFor("Alipay order") { orders().size == 1 && activity.aliOrder != null }
        val order = orders()[0]
        assertEquals(SubscriptionEndpoints.Shop.ALI, order.payWay)
        assertEquals(order.orderId, activity.aliOrder!!.orderId)
        assertTrue(activity.aliOrder!!.orderStr.contains(order.orderId))
        // payV2 finds no Alipay here and answers a status other than 9000: not paid
        activity.dialog<PayFailDialog>()
        assertFalse(order.paid)
        assertEquals(1, SpUser.getStatus())
    }

    @Test
    fun aCompletedOrderShowsSuccessAndTheNewStatus() {
        val user = signIn(1)
        val activity = open()
        activity.click(activity.binding.llSubscriptionUnlockVip)
        waitFor("WeChat order") { activity.wxOrder != null }
        // Marks the order paid on the server before WeChat returns, so the confirm finds it paid.
        server.state().shop.completeOrder(activity.wxOrder!!.prepayId)

        weChatReturns(0)
        activity.dialog<PayDialog>().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        activity.dialog<VipOpenSuccessDialog>()
        // The default plan takes the account to status 3, so the card reads 永久会员 and the pay area
        // hides.
        assertEquals(3, user.status)
        assertEquals(3, SpUser.getStatus())
        assertEquals("永久会员", activity.binding.tvSubscriptionUserOutTime.text.toString())
        assertEquals(View.GONE, activity.binding.clPay.visibility)
    }

    @Test
    fun aCancelledWeChatPaymentOnlySaysSo() {
        signIn(1)
        val activity = open()
        activity.click(activity.binding.llSubscriptionUnlockVip)
        waitFor("WeChat order") { activity.wxOrder != null }
        // The cancel code -2 gives only a toast, and no PayDialog is opened.
        weChatReturns(-2)
        waitForToast("支付取消")
        assertTrue(activity.supportFragmentManager.fragments.none { it is PayDialog })
    }

    /** WeChat's answer to the pay request, as its callback screen receives it. */
    private fun weChatReturns(errCode: Int) {
        // A fresh callback activity is built for each answer, and it must finish itself after
        // onResp.
        val callback = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        callback.onResp(PayResp().apply { this.errCode = errCode })
        assertTrue(callback.isFinishing)
    }
}
