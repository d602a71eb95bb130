/*
 * Robolectric tests of the VIP dialogs shown over MainActivity through VIPDialogHelper. goTo opens
 * a fresh OpenVipDialog, waits for its quota rows, clicks one row, waits for the dialog to close
 * and returns the pager's current tab. The tests chain these calls, so each landing starts from
 * the tab the previous one left. Other tests check the tool count, the stopped countdown and the
 * opened SubscriptionActivity, and the score dialog with its explanation and lifetime variant.
 */
package com.sw.chatgpt.subscription

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.AppTest
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.OpenVipGetScoreDialog
import com.sw.chatgpt.core.subscription.dialog.ScoreExplainDialog
import com.sw.chatgpt.helper.VIPDialogHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The VIP dialogs over the main screen: each go-to row lands on the tab it names; confirm buys. */
class VipDialogTest : AppTest() {
    private fun mainScreen(): MainActivity {
        val activity = launch(MainActivity::class.java).get()
        // The main screen signs in a device user on its own, and dialogs are opened only after
        // that.
        waitFor("device login") { SpUser.checkLogin() }
        return activity
    }

    private fun goTo(activity: MainActivity, row: Int): Int {
        VIPDialogHelper.openVip(activity, 1)
        val dialog = activity.dialog<OpenVipDialog>()
        // Rows are clicked only once ll_vip_warn is visible.
        waitFor("quota rows") { dialog.requireView().findViewById<View>(R.id.ll_vip_warn).visibility == View.VISIBLE }
        dialog.requireView().findViewById<View>(row).performClick()
        // Each call waits for the dialog to close, so the next call's dialog is the only one.
        waitFor("dialog closed") { activity.supportFragmentManager.fragments.none { it is OpenVipDialog } }
        return activity.binding.mainViewPager.currentItem
    }

    @Test
    fun eachGoToRowLandsOnTheTabItNames() {
        val activity = mainScreen()
        assertEquals(3, goTo(activity, R.id.ll_go_assist))   // 助理
        assertEquals(0, goTo(activity, R.id.ll_go_chat))     // 问答
        assertEquals(1, goTo(activity, R.id.ll_go_create))   // 创作
        // The assist row again, now starting from 创作.
        assertEquals(3, goTo(activity, R.id.ll_go_assist))
        assertEquals(1, goTo(activity, R.id.ll_go_tool))     // the tools live on 创作
    }

    @Test
    fun theToolRowShowsItsCountAndConfirmOpensTheSubscription() {
        val activity = mainScreen()
        VIPDialogHelper.openVip(activity, 1)
        val dialog = activity.dialog<OpenVipDialog>()
        val tool = dialog.requireView().findViewById<TextView>(R.id.tv_vip_warn_tool)
        waitFor("tool count") { tool.text.toString() == "工具次数剩余${SpUser.getToolLimit()}" }
        // Kept before closing so its text can still be read afterwards.
        val countDown = dialog.requireView().findViewById<TextView>(R.id.tv_count_down)
        dialog.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // the closed dialog's countdown stops
        waitFor("dialog closed") { activity.supportFragmentManager.fragments.none { it is OpenVipDialog } }
        val shown = countDown.text.toString()
        // Three more seconds on the main looper must leave the text unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(shown, countDown.text.toString())
        var next = shadowOf(activity).nextStartedActivity
        // Skips any other activities started earlier until it reaches the subscription screen.
        while (next != null && next.component?.className != SubscriptionActivity::class.java.name) next = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun theScoreDialogExplainsPoints() {
        val activity = mainScreen()
        VIPDialogHelper.openVipGetScore(activity, "积分不足，开通永久会员获取更多积分")
        val dialog = activity.dialog<OpenVipGetScoreDialog>()
        assertEquals("积分不足，开通永久会员获取更多积分", dialog.requireView().findViewById<TextView>(R.id.tv_tip).text.toString())
        dialog.requireView().findViewById<View>(R.id.tv_score_tip).performClick()
        activity.dialog<ScoreExplainDialog>()
        // updateVipGetScore must end with an OpenVipGetScoreDialog whose cancel is hidden.
        VIPDialogHelper.updateVipGetScore(activity, "积分不足")
        waitFor("lifetime variant") {
            activity.supportFragmentManager.fragments.filterIsInstance<OpenVipGetScoreDialog>().any {
                it.view?.findViewById<View>(R.id.tv_cancel)?.visibility == View.GONE
            }
        }
        assertTrue(activity.supportFragmentManager.fragments.any { it is OpenVipGetScoreDialog })
    }
}
