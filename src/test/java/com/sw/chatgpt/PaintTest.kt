/*
 * Robolectric tests drive the painting screens end to end: the works square, the draw-same path
 * into the MJ editor, sending a drawing, the no-quota VIP path, the prompt builder, the records
 * list with delete, clear and paging, the image-measuring service and the editor's tab order. Each
 * test first calls login, which seeds a user in the server state and copies it into SpUser, then
 * launches an activity and polls with waitFor until the asynchronous UI or server state reaches
 * the expected value. Screens hand over through started intents, which started consumes and
 * launches. Records tests call runPictureServices inside their polls so measured items can reach
 * the list.
 */
package com.sw.chatgpt

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.PictureLoadService
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintDeleteAllDialog
import com.sw.chatgpt.core.paint.draw.PaintNewActivity
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.mj.MjPaintFragment
import com.sw.chatgpt.core.paint.draw.mj.MjStyleListFragment
import com.sw.chatgpt.core.paint.draw.mj.PaintMjResultActivity
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity
import com.sw.chatgpt.core.paint.paint.fragment.PaintRecordListFragment
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.paint.plaza.PaintPlazaDetailActivity
import com.sw.chatgpt.core.paint.plaza.PaintPlazaListFragment
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.event.ImageTypeSendEvent
import com.sw.chatgpt.standin.Routes
import com.sw.chatgpt.standin.StandInException
import com.sw.chatgpt.standin.StandInUser
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics mode makes the tests decode real bitmaps, so the picture's intrinsic size
 * checked in mjSendOpensResultWithThePicture reflects the image's proportions.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintTest : AppTest() {

    /**
     * Sets status and draw limit on the server user and writes the same token, profile, status and
     * draw limit into SpUser, so local and server values start equal. The user is returned so a
     * test can read drawLimit after a send, for example 2 dropping to 1.
     */
    private fun login(status: Int = 1, drawLimit: Int = 2): StandInUser {
        // Glide.tearDown drops the shared Glide instance, so each test's image loads start from a
        // fresh Glide rather than one kept from an earlier test.
        com.bumptech.glide.Glide.tearDown()
        val u = server.state().createUser(1, "wx-paint", "画师", "")
        u.status = status
        u.drawLimit = drawLimit
        SpUser.setToken(u.token)
        SpUser.saveUserInfo(UserInfoEntity("wx-paint", "画师", "", "", 1, 0, status, "", 0, u.userId))
        SpUser.status = status
        SpUser.drawLimit = drawLimit
        // Reset on every login, so each test sees zero here whatever an earlier test set.
        server.state().paintMillis = 0
        return u
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so one started intent can be
     * consumed only once; the class check fails the test before launching if a different screen
     * was opened.
     */
    private fun <T : FragmentActivity> started(from: android.app.Activity, cls: Class<T>): T {
        val next: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, next.component!!.className)
        return launch(cls, next).get()
    }

    private fun mjForm(activity: PaintNewActivity): MjPaintFragment {
        var form: MjPaintFragment? = null
        waitFor("MJ form") {
            // Fragments whose view is still null are skipped, so the returned form always has a
            // binding ready to read and click.
            form = activity.supportFragmentManager.fragments.filterIsInstance<MjPaintFragment>().firstOrNull { it.view != null }
            form != null
        }
        return form!!
    }

    /**
     * Same message, size and style as the square work used in drawSameOpensMjTabPrefilled, so send
     * tests start from a complete MJ form.
     */
    private fun prefill() = MjContentBean.Item().apply { msg = "海边的灯塔"; size = "16:9"; styleId = 12 }

    /**
     * Adds n records of one type for the user, contents numbered from 记录0, each with size 3:4 and
     * created 0; two calls with types 3 and 1 give three records across two types.
     */
    private fun addRecords(u: StandInUser, type: Int, n: Int) = repeat(n) {
        server.state().addRecord("paint", u, JsonObject().apply {
            addProperty("type", type); addProperty("content", "记录$it"); addProperty("size", "3:4")
            addProperty("created", 0L)
        })
    }

    /** Runs the image-measuring services the app started (Robolectric does not run services). */
    private fun runPictureServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Loops until no started service is left; each intent gets its own service instance, so
        // services started while an earlier one ran are also handled.
        while (true) {
            val intent = app.nextStartedService ?: return
            val service = Robolectric.buildIntentService(PictureLoadService::class.java, intent).create().get()
            // onHandleIntent is protected, so it is looked up by reflection and made accessible
            // before it can be invoked.
            val handle = PictureLoadService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }
            // The work runs on its own thread instead of the test thread, and waitFor polls until
            // that thread has ended before the next intent is taken.
            val worker = Thread { handle.invoke(service, intent) }
            worker.start()
            waitFor("images measured") { !worker.isAlive }
        }
    }

    private fun recordList(activity: PaintRecordActivity, type: Int): PaintRecordListFragment {
        var list: PaintRecordListFragment? = null
        waitFor("record tab $type") {
            list = activity.supportFragmentManager.fragments.filterIsInstance<PaintRecordListFragment>()
                .firstOrNull { it.view != null && it.arguments!!.getSerializable("record_type").let { b -> (b as com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean).type == type } }
            list != null
        }
        return list!!
    }

    @Test
    fun squareShowsCategoriesAndWorks() {
        login()
        val activity = launch(PaintPlazaActivity::class.java).get()
        // Waits for three category tabs before checking that the first one is 推荐.
        waitFor("categories") { activity.binding.tabLayout.tabCount == 3 }
        assertEquals("推荐", activity.binding.tabLayout.getTabAt(0)!!.text)
        waitFor("works") {
            activity.supportFragmentManager.fragments.filterIsInstance<PaintPlazaListFragment>().any { it.adapter.data.size == 10 }
        }
        activity.binding.ivPictureLeft.performClick()
        // getIntExtra defaults to 0, so a missing PAINT_POSITION extra fails the expected 2
        // instead of passing unnoticed.
        assertEquals(2, shadowOf(activity).nextStartedActivity.getIntExtra("PAINT_POSITION", 0))
    }

    @Test
    fun squareFailureShowsRetry() {
        val u = login()
        // Revoking the token makes the first square load fail, which should show the retry view
        // and hide the tabs.
        server.state().revokeToken(SpUser.getToken())
        val activity = launch(PaintPlazaActivity::class.java).get()
        waitFor("retry view") { activity.binding.flDefault.childCount == 1 }
        assertEquals(View.GONE, activity.binding.tabLayout.visibility)
        // A freshly issued token lets the retry tap load the three categories.
        SpUser.setToken(server.state().issueToken(u))
        activity.binding.flDefault.findViewById<View>(R.id.tv_refresh).performClick()
        waitFor("categories") { activity.binding.tabLayout.tabCount == 3 }
    }

    @Test
    fun drawSameOpensMjTabPrefilled() {
        login()
        val work = PaintPlazaBean.Item().apply { img = "x"; msg = "海边的灯塔"; size = "16:9"; styleId = 12 }
        val intent = Intent(RuntimeEnvironment.getApplication(), PaintPlazaDetailActivity::class.java).putExtra("AI_PAINT_BEAN", work)
        val detail = launch(PaintPlazaDetailActivity::class.java, intent).get()
        detail.binding.tvDrawSame.performClick()
        val editor = started(detail, PaintNewActivity::class.java)
        val form = mjForm(editor)
        waitFor("prefill") { form.binding.etCharacterToPaintDesc.text.toString() == "海边的灯塔" }
        // The editor's current page maps to tab id 3 in listTabOrder, the same value the send
        // tests pass as PAINT_POSITION to open the MJ form.
        assertEquals(3, editor.listTabOrder!![editor.binding.viewPager.currentItem].id)
        waitFor("style page of the style") { editor.binding.viewPager.currentItem == 2 && form.binding.viewPager.currentItem == 0 }
        // Exactly one size in the adapter may be selected, and it must be the work's 16:9.
        assertEquals("16:9", form.binding.rvPaintSize.let { (it.adapter as com.sw.chatgpt.core.paint.draw.mj.adapter.MjSizeAdapter).data.single { s -> s.isSelect }.size })
    }

    @Test
    fun mjSendOpensResultWithThePicture() {
        val u = login(drawLimit = 2)
        val editor = launch(PaintNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaintNewActivity::class.java)
            .putExtra("PAINT_POSITION", 3).putExtra("PAINT_BEAN", prefill())).get()
        val form = mjForm(editor)
        waitFor("prefill") { form.binding.etCharacterToPaintDesc.text.isNotEmpty() }
        form.binding.llPaintConfirm.performClick()
        // peek leaves the intent queued, so started can still consume it below.
        waitFor("send") { shadowOf(editor).peekNextStartedActivity() != null }
        // The server-side count drops from 2 to 1 once the draw is accepted.
        assertEquals(1, u.drawLimit)
        val result = started(editor, PaintMjResultActivity::class.java)
        waitFor("four pictures") { result.adapter.data.size == 4 }
        // Re-read on each poll, because the view holder and its drawable can appear only after
        // layout and image loading.
        val first = { (result.binding.rvList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.iv_photo))?.drawable }
        waitFor("picture") { first() != null }
        val picture = first()!!
        // Checks a 16:9 picture within a small tolerance: 1600 by 900 gives 1600*9 - 900*16 = 0,
        // while rounding by a pixel or so stays within 16.
        assertTrue(Math.abs(picture.intrinsicWidth * 9 - picture.intrinsicHeight * 16) <= 16)
        assertEquals("海边的灯塔", result.binding.tvTipDesc.text.toString())
    }

    @Test
    fun noQuotaOpensTheVipPath() {
        login(drawLimit = 0)
        val editor = launch(PaintNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaintNewActivity::class.java)
            .putExtra("PAINT_POSITION", 3).putExtra("PAINT_BEAN", prefill())).get()
        val form = mjForm(editor)
        waitFor("prefill") { form.binding.etCharacterToPaintDesc.text.isNotEmpty() }
        form.binding.llPaintConfirm.performClick()
        // With drawLimit 0 the confirm tap shows OpenLongVipDialog, and its confirm button must
        // open SubscriptionActivity.
        editor.dialog<OpenLongVipDialog>().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        // No draw request may reach the server on this path.
        assertTrue(server.requests("paint/draw").isEmpty())
    }

    @Test
    fun mjChecksRunInOrder() {
        login()
        val editor = launch(PaintNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaintNewActivity::class.java)
            .putExtra("PAINT_POSITION", 3).putExtra("PAINT_BEAN", MjContentBean.Item())).get()
        val form = mjForm(editor)
        // Each send advances the main looper clock by 600 ms before clicking, so repeated clicks
        // are not back to back in time, then checks the latest toast.
        val send = { expected: String ->
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            form.binding.llPaintConfirm.performClick()
            assertEquals(expected, ShadowToast.getTextOfLatestToast())
        }
        // The form's checks fire one at a time in order: style first, then size, then description;
        // each step fixes only the field the last toast named.
        send("请选择风格类型")
        var styles: MjStyleListFragment? = null
        waitFor("styles") {
            styles = editor.supportFragmentManager.fragments.filterIsInstance<MjStyleListFragment>().firstOrNull { it.view != null && it.adapterStyle.data.isNotEmpty() }
            styles != null
        }
        tapRow(styles!!.binding.rvMjStyleContent, 0)
        send("请选择尺寸大小")
        tapRow(form.binding.rvPaintSize, 1)
        send("请输入图片的描述")
        form.binding.etCharacterToPaintDesc.setText("雪山")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        form.binding.llPaintConfirm.performClick()
        waitFor("send") { shadowOf(editor).peekNextStartedActivity() != null }
        // The second size row sends 1:2 as the size of the single draw request.
        assertEquals("1:2", server.requests("paint/draw").single().str("size"))
    }

    @Test
    fun promptBuilderTagsReachTheMjForm() {
        login()
        val editor = launch(PaintNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaintNewActivity::class.java)
            .putExtra("PAINT_POSITION", 3).putExtra("PAINT_BEAN", MjContentBean.Item())).get()
        val form = mjForm(editor)
        form.binding.tvCharacterToPaintDiscBuild.performClick()
        val builder = started(editor, PaintDescActivity::class.java)
        // Waits until six tags are loaded before asking for a random prompt.
        waitFor("tags") { builder.binding.rvTab3.adapter!!.itemCount == 6 }
        builder.binding.tvRandom.performClick()
        val msg = builder.binding.tvMsg.text.toString()
        assertTrue(msg.isNotEmpty())
        // Sending from the builder must put the exact generated prompt into the MJ form's
        // description.
        builder.binding.tvSend.performClick()
        waitFor("prompt in the MJ form") { form.binding.etCharacterToPaintDesc.text.toString() == msg }
    }

    @Test
    fun myPaintingsListDeleteAndClear() {
        val u = login()
        addRecords(u, 3, 2)
        addRecords(u, 1, 1)
        val activity = launch(PaintRecordActivity::class.java).get()
        // Five record tabs are expected, the first titled 所有.
        waitFor("tabs") { activity.binding.tabLayout.tabCount == 5 }
        assertEquals("所有", activity.binding.tabLayout.getTabAt(0)!!.text)
        val all = recordList(activity, 0)
        waitFor("records") { runPictureServices(); all.allPaintRecordAdapter.data.size == 3 }
        // Records were stored with size 3:4, so the measured item is 192 by 256, since 192/256 =
        // 3/4.
        assertEquals(192, all.allPaintRecordAdapter.data[0].width)
        assertEquals(256, all.allPaintRecordAdapter.data[0].height)
        val row = { all.binding.rvPaintRecord.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor("row") { row() != null }
        row()!!.performLongClick()
        // The long-press popup's content view is the delete action; tapping it removes the record
        // on the server and in the list.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.performClick()
        waitFor("deleted") { all.allPaintRecordAdapter.data.size == 2 }
        // Server keeps 2 of the 3 records after deleting one row.
        assertEquals(2, server.state().records("paint", u).size)
        clearAll(activity, all)
        waitFor("cleared") { runPictureServices(); all.allPaintRecordAdapter.data.isEmpty() && server.state().records("paint", u).isEmpty() }
    }

    /**
     * Opens the clear-all confirmation from the toolbar and confirms it; the dialog lives in the
     * list fragment's child fragment manager, not the activity's.
     */
    private fun clearAll(activity: PaintRecordActivity, all: PaintRecordListFragment) {
        activity.binding.toolbar.tvRight.performClick()
        var confirm: PaintDeleteAllDialog? = null
        waitFor("confirm") {
            confirm = all.childFragmentManager.fragments.filterIsInstance<PaintDeleteAllDialog>().firstOrNull { it.view != null }
            confirm != null
        }
        confirm!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun clearingAllReloadsOnceEveryTypeHasAnswered() {
        val u = login()
        addRecords(u, 1, 1)
        addRecords(u, 4, 1)
        // The original handler is kept so the override can delegate to it and be restored in
        // finally, leaving later tests the normal route.
        val deleteAll = server.routes().find(Routes.API_ROOT + "paint/deleteRecordAll")!!
        // Only type 4 fails to clear; type 1 deletes normally, so after the reload one type-4
        // record should remain.
        server.routes().on("paint/deleteRecordAll") { r -> if (r.integer("type", 0) == 4) throw StandInException("删除失败") else deleteAll.handle(r) }
        try {
            val activity = launch(PaintRecordActivity::class.java).get()
            val all = recordList(activity, 0)
            waitFor("records") { runPictureServices(); all.allPaintRecordAdapter.data.size == 2 }
            clearAll(activity, all)
            // the DALL·E record could not be deleted, so it is what the list shows
            waitFor("reloaded") { runPictureServices(); all.allPaintRecordAdapter.data.size == 1 }
            assertEquals("4", all.allPaintRecordAdapter.data[0].type)
        } finally {
            server.routes().on("paint/deleteRecordAll", deleteAll)
        }
    }

    @Test
    fun clearingWithNoTabsDoesNothing() {
        login()
        // With no paint types the record screen has no tabs; the right toolbar button is tapped
        // both before and after the tab order arrives, and the tab count must stay 0.
        server.state().paintTypes = mutableListOf()
        val activity = launch(PaintRecordActivity::class.java).get()
        activity.binding.toolbar.tvRight.performClick()
        waitFor("tab order") { server.requests("paint/getPaintTypeOrder").isNotEmpty() }
        // Lets pending main-thread work run for a second of looper time after the tab order
        // request before the second tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.binding.toolbar.tvRight.performClick()
        assertEquals(0, activity.binding.tabLayout.tabCount)
    }

    @Test
    fun recordsPageEndsOnAShortPage() {
        val u = login()
        // Twelve records split into a full first page of 10 and a second page of 2.
        addRecords(u, 3, 12)
        val activity = launch(PaintRecordActivity::class.java).get()
        val all = recordList(activity, 0)
        waitFor("first page") { runPictureServices(); all.allPaintRecordAdapter.data.size == 10 }
        // After a full first page the load-more state is Complete, so another page may follow.
        assertEquals(LoadMoreStatus.Complete, all.allPaintRecordAdapter.loadMoreModule.loadMoreStatus)
        all.allPaintRecordAdapter.loadMoreModule.loadMoreToLoading()
        waitFor("second page") { runPictureServices(); all.allPaintRecordAdapter.data.size == 12 }
        // The second page brings only 2 items, which ends paging with status End.
        assertEquals(LoadMoreStatus.End, all.allPaintRecordAdapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun pictureLoadServiceMeasuresAndPosts() {
        val received = mutableListOf<AllPaintBean.Item>()
        // Subscriber collecting the measured items the service posts through the event bus.
        val subscriber = object {
            @Subscribe
            fun on(event: ImageTypeSendEvent<AllPaintBean.Item>) {
                received += event.datas!!
            }
        }
        EventBusHelper.register(subscriber)
        try {
            val item = AllPaintBean.Item().apply { loadImageUrl = "https://www.chatservice.example/static/paint/w.png?size=9:16" }
            // The third argument, 0, must come back unchanged as each item's subtype.
            PictureLoadService.startService(RuntimeEnvironment.getApplication(), arrayListOf(item), "0")
            runPictureServices()
            waitFor("event") { received.isNotEmpty() }
            // The URL asks for 9:16, measured as 144 by 256, since 144/256 = 9/16.
            assertEquals(144, received[0].width)
            assertEquals(256, received[0].height)
            assertEquals("0", received[0].subtype)
        } finally {
            // Unregistered in finally so the subscriber does not outlive this test.
            EventBusHelper.unregister(subscriber)
        }
    }

    @Test
    fun editorTabsFollowTheServersOrder() {
        login()
        // Types 4, 3 and 1 in that order must give the tabs DALL·E 3, MJ绘画 and 文生图.
        server.state().paintTypes = mutableListOf(4, 3, 1)
        val editor = launch(PaintNewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PaintNewActivity::class.java)
            .putExtra("PAINT_POSITION", 1).putExtra("PAINT_BEAN", MjContentBean.Item())).get()
        waitFor("tabs") { editor.binding.tabLayout.tabCount == 3 }
        val names = (0 until 3).map { editor.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tab_name).text.toString() }
        assertEquals(listOf("DALL·E 3", "MJ绘画", "文生图"), names)
        // PAINT_POSITION 1 names type 1, third in the server's order, so the pager moves to page
        // 2.
        waitFor("jump to 文生图") { editor.binding.viewPager.currentItem == 2 }
    }
}
