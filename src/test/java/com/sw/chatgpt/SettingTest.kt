/*
 * Robolectric tests of the 我的 tab and the screens reached from it: settings, feedback, the
 * answer-feedback list and the portrait voice picker, plus DateUtil's day counts. Each test first
 * stores a session for a fresh account made in server.state(), then launches a screen, clicks, and
 * checks both the views and what the server recorded. Helpers wait for dialogs and list rows to
 * exist before touching them. later() idles the main looper between two clicks on the same
 * control. The membership card follows SpUser and re-reads it when a RefreshLoginEvent is posted.
 */
package com.sw.chatgpt

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.chache.SpReception
import com.sw.chatgpt.core.feedback.AnswerFeedbackListActivity
import com.sw.chatgpt.core.feedback.FeedbackActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.chat.dialog.FeedBackReplyDialog
import com.sw.chatgpt.core.portrait.MyPortraitActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.setting.SettingFragment
import com.sw.chatgpt.core.update.dialog.UpdateDialog
import com.sw.chatgpt.core.user.dialog.LogoutDialog
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.GoodCommentTimeEvent
import com.sw.chatgpt.event.RefreshLoginEvent
import com.sw.chatgpt.standin.StandInState
import com.sw.chatgpt.standin.StandInUser
import com.sw.chatgpt.util.DateUtil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class SettingTest : AppTest() {
    /**
     * Date format handed to DateUtil; the tests build their dates with StandInState.format and
     * read them back with this pattern.
     */
    private val pattern = "yyyy-MM-dd HH:mm:ss"

    /** A session of a new stand-in account of the given type, as a login would store it. */
    private fun signIn(type: Int = 3): StandInUser {
        // The nanoTime suffix gives each sign-in within a run its own account id.
        val u = server.state().createUser(type, "id-$type-" + System.nanoTime(), "小明", "")
        // Writes the same fields a login stores, using the server's token, status and expiry, so
        // screens read this user from SpUser.
        SpUser.saveUserInfo(UserInfoEntity(u.wxId, u.name, u.imgUrl, "", type, 0, u.status, u.outDate, u.countLimit, u.userId))
        SpUser.setToken(u.token)
        SpUser.setStatus(u.status)
        SpUser.setOutDate(u.outDate)
        return u
    }

    /** The 我的 page, hosted by the main screen. */
    private fun settingTab(): SettingFragment {
        val activity = launch(MainActivity::class.java).get()
        val fragment = SettingFragment()
        // commitNow runs the transaction at once, so binding can be read as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private inline fun <reified T : androidx.fragment.app.DialogFragment> SettingFragment.childDialog(): T {
        // Waits for a dialog of type T whose view exists, because callers go straight to
        // requireView, which throws while the view is null.
        waitFor(T::class.java.simpleName) { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /** Past OnFastClickListener's repeat-click guard. */
    private fun later() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    private fun View.row(position: Int): View {
        // Throws ClassCastException when the view is not a RecyclerView. A row is returned only
        // once its holder is laid out.
        val rv = this as androidx.recyclerview.widget.RecyclerView
        waitFor("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** 我的AI人像, once its portrait list has come and the first portrait is selected. */
    private fun portraitScreen(): MyPortraitActivity {
        val activity = launch(MyPortraitActivity::class.java).get()
        activity.binding.rvMyPortrait.row(0)
        return activity
    }

    @Test
    fun tabShowsUserAndMembershipCard() {
        // The default type 3 is a device account, so the logout entry is hidden and the card asks
        // the user to subscribe.
        val u = signIn()
        val b = settingTab().binding
        assertEquals("小明", b.tvNickname.text.toString())
        assertEquals("id:${u.userId}", b.tvId.text.toString())
        assertEquals("订阅会员", b.tvVipStatus.text.toString())
        assertEquals("开通畅享无限制次数聊天", b.tvVipStatusTime.text.toString())
        assertEquals(View.VISIBLE, b.tvGoSubscription.visibility)
        assertEquals(View.GONE, b.tvLogout.visibility)
    }

    @Test
    fun membershipCardFollowsStatus() {
        signIn()
        val b = settingTab().binding
        // Status and expiry are changed in SpUser only, and RefreshLoginEvent makes the tab
        // re-read them. The checks follow each post with no wait.
        SpUser.setStatus(2)
        SpUser.setOutDate("2031-05-06 10:00:00")
        EventBusHelper.post(RefreshLoginEvent())
        assertEquals("VIP会员：2031-05-06到期", b.tvVipStatusTimeSuper.text.toString())
        assertEquals(View.GONE, b.tvGoSubscription.visibility)
        SpUser.setStatus(3)
        EventBusHelper.post(RefreshLoginEvent())
        assertEquals("永久会员", b.tvVipStatusSuper.text.toString())
        SpUser.setStatus(1)
        // Expiry is 5 days and 1 hour ago, so whole-day counting gives 5, and the extra hour keeps
        // the count off the exact boundary.
        SpUser.setOutDate(StandInState.format(System.currentTimeMillis() - 5 * 86_400_000L - 3_600_000L))
        EventBusHelper.post(RefreshLoginEvent())
        assertEquals("您的会员已经过期5天", b.tvVipStatusTime.text.toString())
    }

    @Test
    fun logoutEndsAsDeviceUserWithNewToken() {
        // Type 1 shows the logout entry, which a type 3 account lacks.
        val wechatUser = signIn(1)
        val fragment = settingTab()
        fragment.binding.tvLogout.performClick()
        fragment.childDialog<LogoutDialog>().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // After the confirm, the app signs in again on its own; the wait ends when SpUser holds a
        // type 3 session.
        waitFor("device login") { SpUser.checkLogin() && SpUser.getUserInfo().type == 3 }
        assertTrue(SpUser.getToken() != wechatUser.token)
        // The new token is known to the server and belongs to a type 3 account.
        assertEquals(3, server.state().userByToken(SpUser.getToken()).type)
        waitFor("header refresh") { fragment.binding.tvLogout.visibility == View.GONE }
        assertEquals("id:" + SpUser.getUserInfo().userId, fragment.binding.tvId.text.toString())
    }

    @Test
    fun reviewEntryConfirmPostsGoodCommentTimeEvent() {
        signIn()
        val fragment = settingTab()
        // Setting the flag is all it takes; ivGetFreeTime's visibility is checked right after.
        SpReception.receptionShow = true
        assertEquals(View.VISIBLE, fragment.binding.ivGetFreeTime.visibility)
        val catcher = Catcher()
        EventBusHelper.register(catcher)
        // try/finally unregisters the catcher even when the wait fails, so it stays off the bus
        // for later tests.
        try {
            fragment.binding.ivGetFreeTime.performClick()
            fragment.childDialog<ReceptionContentDialog>().requireView().findViewById<View>(R.id.tv_confirm).performClick()
            waitFor("GoodCommentTimeEvent") { catcher.count > 0 }
        } finally {
            EventBusHelper.unregister(catcher)
        }
        SpReception.receptionShow = false
        assertEquals(View.GONE, fragment.binding.ivGetFreeTime.visibility)
    }

    class Catcher {
        var count = 0

        @Subscribe
        fun on(event: GoodCommentTimeEvent) {
            count++
        }
    }

    @Test
    fun clearAllEmptiesChatRecords() {
        signIn()
        // Two records of different types go into the Room database before the screen opens, and
        // the DAO calls run inside runBlocking.
        val dao = AiInfoDatabase.getInstance(RuntimeEnvironment.getApplication())!!.chatAiInfoDao()
        runBlocking {
            dao.insert(ChatAIInfoBean().apply { content = "你好"; question = "你好"; type = -1 })
            dao.insert(ChatAIInfoBean().apply { content = "助理"; question = "问"; type = 5 })
        }
        val activity = launch(SettingActivity::class.java).get()
        activity.binding.tvClearAll.performClick()
        waitForToast("聊天记录已清空")
        // Both types together must be empty, so clearing has to cover both of them, not just one.
        assertEquals(0, runBlocking { dao.getAllChatInfo(-1, "").size + dao.getAllChatInfo(5, "").size })
    }

    @Test
    fun versionCheckReportsNewerVersion() {
        signIn()
        val activity = launch(SettingActivity::class.java).get()
        // The first check runs against the server's default version and must report that the app
        // is up to date.
        activity.binding.tvCheckVersion.performClick()
        waitForToast("已是最新版本")
        later()
        // The test takes versionCode 99 to be above the app's own, so the second check opens
        // UpdateDialog with the server's text.
        server.state().versionCode = 99
        server.state().versionContent = "修复了已知问题"
        activity.binding.tvCheckVersion.performClick()
        val content = activity.dialog<UpdateDialog>().requireView().findViewById<TextView>(R.id.tv_content)
        assertTrue(content.text.contains("修复了已知问题"))
    }

    @Test
    fun functionFeedbackReachesServer() {
        val u = signIn()
        val activity = launch(FeedbackActivity::class.java).get()
        // An empty submit only prompts; the later check that exactly 1 record exists shows it left
        // nothing on the server.
        activity.binding.tvSubmit.performClick()
        waitForToast("请输入您的反馈内容")
        later()
        activity.binding.etFeedbackContent.setText("希望增加夜间模式")
        activity.binding.tvSubmit.performClick()
        waitForToast("提交成功，感谢您的反馈")
        val records = server.state().records("functionFeedback", u)
        assertEquals(1, records.size)
        assertEquals("希望增加夜间模式", records[0].get("content").asString)
    }

    @Test
    fun answerFeedbackListShowsRepliesAndRowMarksRead() {
        val u = signIn()
        // An unread reply for the list to show. record is the object the server holds, so its
        // isRead changes once the app reports the reply read.
        val record = server.state().addRecord("feedback", u, JsonObject().apply {
            addProperty("question", "1+1等于几")
            addProperty("answer", "3")
            addProperty("reply", "已更正为2")
            addProperty("isRead", false)
        })
        val screen = launch(AnswerFeedbackListActivity::class.java)
        val activity = screen.get()
        // Until the list comes, row 0 is the adapter's empty view.
        waitFor("replies") { activity.adapter.data.isNotEmpty() }
        val row = activity.binding.rvAnswerFeedback.row(0)
        assertTrue(Screens.visibleTexts(row).contains("回复：已更正为2"))
        row.performClick()
        val dialog = activity.dialog<FeedBackReplyDialog>()
        assertEquals("已更正为2", dialog.requireView().findViewById<TextView>(R.id.tv_advice_content).text.toString())
        // Reads isRead while holding server.state()'s monitor; opening the reply must have marked
        // it read.
        waitFor("marked read") { synchronized(server.state()) { record.get("isRead").asBoolean } }
        // the system recreates the screen with the dialog open
        val again = screen.recreate().get().dialog<FeedBackReplyDialog>()
        assertEquals("已更正为2", again.requireView().findViewById<TextView>(R.id.tv_advice_content).text.toString())
    }

    @Test
    fun voicePickerNeedsAddressThenSavesPortraitVoice() {
        val u = signIn()
        val activity = portraitScreen()
        val sounds = activity.binding.rvSound
        // Picking a voice before the address is entered is refused with a toast.
        sounds.row(0).performClick()
        waitForToast("请先输入TA对您的称呼")
        activity.binding.etAddress.setText("宝贝")
        // Row 1 is the voice that must be saved; the refused pick on row 0 leaves no trace.
        sounds.row(1).performClick()
        activity.binding.tvSave.performClick()
        waitForToast("保存成功")
        val portrait = server.state().portraits(u)[0]
        assertEquals("宝贝", portrait.get("address").asString)
        // The saved soundId is the id of the second entry in the server's sound list, which
        // matches row 1.
        assertEquals(server.state().sounds[1].asJsonObject.get("id").asInt, portrait.get("soundId").asInt)
    }

    @Test
    fun voiceCannotBeSavedWithoutChoosingOne() {
        val u = signIn()
        val activity = portraitScreen()
        // Only waits for the sound list; no row is clicked, so no voice is chosen.
        activity.binding.rvSound.row(0)
        activity.binding.etAddress.setText("宝贝")
        activity.binding.tvSave.performClick()
        waitForToast("请选择TA的声音")
        // The refused save leaves the portrait's soundId at 0.
        assertEquals(0, server.state().portraits(u)[0].get("soundId").asInt)
    }

    @Test
    fun dateUtilCountsWholeDays() {
        val now = System.currentTimeMillis()
        // 3 days and 1 hour ago counts as 3, 1 hour ago counts as 0, 2 days ahead is negative, and
        // an empty date gives 0.
        assertEquals(3, DateUtil.calculateDays(StandInState.format(now - 3 * 86_400_000L - 3_600_000L), pattern))
        assertEquals(0, DateUtil.calculateDays(StandInState.format(now - 3_600_000L), pattern))
        assertTrue(DateUtil.calculateDays(StandInState.format(now + 2 * 86_400_000L), pattern) < 0)
        assertEquals(0, DateUtil.calculateDays("", pattern))
        // calculateTime gives 0 for a past time. For a time one hour ahead, the pattern drops
        // milliseconds and time passes before the call, so the range 3,500,000 to 3,600,000 ms
        // allows up to 100 seconds of slack. An unparsable date gives 0.
        assertEquals(0L, DateUtil.calculateTime(StandInState.format(now - 60_000L), pattern))
        assertTrue(DateUtil.calculateTime(StandInState.format(now + 3_600_000L), pattern) in 3_500_000L..3_600_000L)
        assertEquals(0L, DateUtil.getStringToTimeLong("not a date", pattern))
    }
}
