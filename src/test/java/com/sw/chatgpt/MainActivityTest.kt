/*
 * Robolectric tests of MainActivity and the flows it opens, run against a test server. Launching
 * the activity signs in a device user by itself; launchLoggedIn waits for that before handing back
 * the activity. Tests then post EventBus events, change server state or platform state (package
 * meta-data, a registered content provider, the Android ID), and click through the dialogs the
 * activity shows. They check toasts, the next started activity, the login cached in SpUser, and
 * the user records and request bodies the server holds.
 */
package com.sw.chatgpt

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.InviteCodeEvent
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.core.chat.dialog.AnswerFeedbackDialog
import com.sw.chatgpt.core.chat.dialog.ChatShareDialog
import com.sw.chatgpt.core.chat.dialog.PermissionAlertDialog
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.bean.InvitedUserInfoBean
import com.sw.chatgpt.core.main.dialog.AlertLoginDialog
import com.sw.chatgpt.core.main.dialog.InviteBindingDialog
import com.sw.chatgpt.core.main.dialog.MarqueeShowDialog
import com.sw.chatgpt.core.qrcode.dialog.ConfirmWebLoginDialog
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.OpenVipGetScoreDialog
import com.sw.chatgpt.core.update.UpdateBean
import com.sw.chatgpt.core.update.dialog.UpdateDialog
import com.sw.chatgpt.core.user.dialog.SelectFreeTypeDialog
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.event.ConfirmWebLoginEvent
import com.sw.chatgpt.event.GoodCommentTimeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

class MainActivityTest : AppTest() {
    private fun launch(): ActivityController<MainActivity> = launch(MainActivity::class.java)

    private fun launchLoggedIn(): MainActivity {
        val activity = launch().get()
        // Returns only once SpUser reports a login, so tests start with the device user's token
        // already stored.
        waitFor("device login") { SpUser.checkLogin() }
        return activity
    }

    @Test
    fun startsWithTabBarAndLogsInAsDeviceUser() {
        val activity = launchLoggedIn()
        assertTrue(activity.binding.tabLayout.isShown)
        // The server's user and the cached user info must agree on type 3 for the automatic login.
        assertEquals(3, server.state().userByToken(SpUser.getToken()).type)
        assertEquals(3, SpUser.getUserInfo().type)
    }

    @Test
    fun huaweiInstallAttributionReachesTheBindRequest() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
        // Adds CHANNEL=huawei to the app's meta-data, keeping any entries already there, so the
        // launch takes that channel's path.
        info.metaData = (info.metaData ?: Bundle()).apply { putString("CHANNEL", "huawei") }
        // the AppGallery's record of this install, with no RTAID entry
        val trackId = """{"channel":"hw01","callback":"cb01","taskid":"t01","subTaskId":"s01"}"""
        // Any query to this authority answers with one row whose trackId column holds the JSON
        // above; writes do nothing.
        ShadowContentResolver.registerProviderInternal("com.huawei.appmarket.commondata", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
                MatrixCursor(arrayOf("id", "enter", "installed", "download", "trackId")).apply { addRow(arrayOf("1", "", "", "", trackId)) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        })
        launchLoggedIn()
        waitFor("bind request") { server.requests("app/bindHuawei").isNotEmpty() }
        val body = server.requests("app/bindHuawei")[0].body()
        // The four fields of the trackId JSON must arrive in the bind body, with "taskid" sent
        // under the key "taskId".
        assertEquals(listOf("hw01", "cb01", "t01", "s01"), listOf("channel", "callback", "taskId", "subTaskId").map { body[it].asString })
    }

    @Test
    fun openDialogsShowTheirContentAgainWhenTheScreenIsRecreated() {
        val controller = launch()
        waitFor("device login") { SpUser.checkLogin() }
        // The bean supplies the answer text and the question text that the share and feedback
        // dialogs must show again.
        val answer = ChatAIInfoBean(0L, false, -1, true, "春风又绿江南岸。", true, false, "wx", false, "写一句春天的诗", false, false, 0, -1)
        val update = UpdateBean().apply { versionName = "9.9.9"; content = "修复问题" }
        val inviter = InvitedUserInfoBean().apply { name = "小红"; inviteCode = "A1" }
        // Each dialog maps to a view id and the text it must show; a null text means only that the
        // dialog comes back is checked.
        val shown = mapOf(
            BannedAlertDialog("封禁说明", "我已知晓") to (R.id.tv_tip to "封禁说明"),
            PermissionAlertDialog("需要录音权限") to (R.id.tv_tip to "需要录音权限"),
            OpenVipGetScoreDialog("积分不足", true) to (R.id.tv_tip to "积分不足"),
            UpdateDialog(update) to (R.id.tv_content to "发现新版本 9.9.9\n修复问题"),
            InviteBindingDialog(inviter, false) to (R.id.tv_content to "小红 邀请您使用，是否绑定邀请关系？"),
            ChatShareDialog(answer) to (R.id.tv_share_answer to "春风又绿江南岸。"),
            AnswerFeedbackDialog(answer) to (R.id.tv_question_content to "写一句春天的诗"),
            OpenVipDialog(0) to (R.id.tv_cancel to null))
        shown.keys.forEach { DialogHelper.show(controller.get(), it) }
        // Idling lets the dialog fragments commit before recreate() tears the activity down and
        // builds it again.
        ShadowLooper.idleMainLooper()
        val again = controller.recreate().get()
        shown.forEach { (dialog, text) ->
            var view: android.view.View? = null
            waitFor(dialog.javaClass.simpleName) {
                // Dialogs are matched by exact class on the new activity's fragment manager, since
                // the old instances are gone.
                view = again.supportFragmentManager.fragments.firstOrNull { it.javaClass == dialog.javaClass }?.view
                view != null
            }
            text.second?.let { assertEquals(it, view!!.findViewById<TextView>(text.first).text.toString()) }
        }
        // OpenVipDialog(0) must keep its title hidden after it is rebuilt.
        assertEquals(android.view.View.INVISIBLE, again.dialog<OpenVipDialog>().requireView().findViewById<android.view.View>(R.id.tv_open_vip_title).visibility)
    }

    @Test
    fun refusedDeviceIsNotLoggedIn() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "risky-device")
        // The same Android ID is set on the device and flagged on the server before launch, so the
        // device check refuses it.
        server.state().riskyDevices.add("risky-device")
        launch()
        waitForToast("当前设备存在风险，暂时无法使用")
        assertFalse(SpUser.checkLogin())
        // The refusal comes before any user/login request.
        assertTrue(server.requests("user/login").isEmpty())
    }

    @Test
    fun complianceNoticeSendsDeviceUserToLogin() {
        val activity = launchLoggedIn()
        // Confirming the notice leads to the login prompt, whose button must open LoginActivity.
        activity.dialog<MarqueeShowDialog>().requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        activity.dialog<AlertLoginDialog>().requireView().findViewById<android.view.View>(R.id.tv_login).performClick()
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun wechatLoginKeepsTheDeviceUsersRecords() {
        launchLoggedIn()
        val device = SpUser.getUserInfo().userId
        val login = launch(LoginActivity::class.java).get()
        val button = login.findViewById<android.view.View>(R.id.tv_login_wechat)
        // The count is taken before the first click, so the check proves that the failed attempt
        // sent no login.
        val logins = server.requests("user/login").size
        button.performClick()
        waitForToast("登录失败")
        assertEquals(logins, server.requests("user/login").size)
        // With a signed-in platform user in place, the same button now goes through to the server.
        UmThreePlatformAuthManager.setSignedInUser(ThreePlatformUserInfoEntity("wx-login", "小红", "", 1))
        button.performClick()
        waitForToast("登录成功")
        val sent = server.requests("user/login").last().body()
        assertEquals(1, sent.get("type").asInt)
        // The login sends type 1 together with the device user's id as visitorId, so the server
        // can carry the device user's records over.
        assertEquals(device, sent.get("visitorId").asLong)
        assertEquals(1, server.state().userByToken(SpUser.getToken()).type)
        assertEquals("小红", SpUser.getUserInfo().name)
        assertTrue(login.isFinishing)
    }

    @Test
    fun reviewTripGrantsTheChosenQuota() {
        val controller = launch()
        waitFor("device login") { SpUser.checkLogin() }
        val user = server.state().userByToken(SpUser.getToken())
        val before = user.countLimit
        EventBusHelper.post(GoodCommentTimeEvent())
        // Six seconds pass on the main looper before the screen resumes, as if the user came back
        // from writing a review.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        controller.pause().resume()
        controller.get().dialog<SelectFreeTypeDialog>().requireView().findViewById<android.view.View>(R.id.tv_free_chat).performClick()
        waitForToast("免费次数增加成功")
        // Choosing free chat must raise the server's limit by exactly praiseReward.
        assertEquals(before + server.state().praiseReward, user.countLimit)
        // The app's cached limit must catch up with the server's value.
        waitFor("quota refresh") { SpUser.getCountLimit() == user.countLimit }
    }

    @Test
    fun reviewTripCutShortGrantsNothing() {
        val controller = launch()
        waitFor("device login") { SpUser.checkLogin() }
        EventBusHelper.post(GoodCommentTimeEvent())
        // Only two seconds pass here, so the same resume gets the refusal toast instead of the
        // choice dialog.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        controller.pause().resume()
        waitForToast("抱歉 未检测到您的五星好评，请明日再试哦~")
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is SelectFreeTypeDialog })
    }

    @Test
    fun scannedQrCodeLogsInTheWebVersion() {
        val activity = launchLoggedIn()
        val code = server.state().newWebLoginCode()
        EventBusHelper.post(ConfirmWebLoginEvent(code))
        activity.dialog<ConfirmWebLoginDialog>().requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        waitForToast("登录成功")
        // The server binds the scanned code to the user signed in on the phone.
        assertEquals(SpUser.getUserInfo().userId, server.state().webLogin(code).userId)
    }

    @Test
    fun inviteCodeBindsTheInviter() {
        val activity = launchLoggedIn()
        val state = server.state()
        val me = state.createUser(1, "wx-me", "me", "")
        val inviter = state.createUser(1, "wx-inviter", "inviter", "")
        // The device login is swapped for a type-1 user and its token, so the binding applies to
        // that user.
        SpUser.saveUserInfo(UserInfoEntity("wx-me", "me", "", "", 1, 0, 1, "", 0, me.userId))
        SpUser.setToken(state.issueToken(me))
        EventBusHelper.post(InviteCodeEvent(inviter.inviteCode))
        activity.dialog<InviteBindingDialog>().requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        waitForToast("邀请绑定成功")
        // Confirming the dialog must record the inviter on this user's server record.
        assertEquals(inviter.userId, me.invitedBy)
    }

    @Test
    fun newerVersionIsOffered() {
        // The server offers version code 99, and its update text must appear in the update dialog.
        server.state().versionCode = 99
        server.state().versionContent = "新版本说明"
        val activity = launch().get()
        val content = activity.dialog<UpdateDialog>().requireView().findViewById<android.widget.TextView>(R.id.tv_content)
        assertTrue(content.text.contains("新版本说明"))
    }
}
