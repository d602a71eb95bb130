/*
 * Robolectric tests of the create area, driven from the app's side against a test server. A test
 * signs in a user on that server where it needs one. It then launches a screen, or puts
 * CreateFragment into a bare BaseActivity host, and drives its views by typed text and clicks.
 * Each test checks the visible texts, the activity the host started next, or the records and
 * requests the server holds. showTab must run before any helper that reads host or tab, since
 * hostScreen and tab are lateinit and are only set there.
 */
package com.sw.chatgpt

import android.app.Activity
import com.sw.basiclib.cache.user.SpUser
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.create.CreateListFragment
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.adapter.CreateToolAdapter
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.ToolFragment
import com.sw.chatgpt.core.main.tool.ToolMainActivity
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoGuideActivity
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.standin.ChatEndpoints
import com.sw.chatgpt.standin.Routes
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.sw.chatgpt.core.create.CreateRecordActivity
import com.sw.chatgpt.core.video.VideoTemplateActivity
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.standin.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CreateTest : AppTest() {
    /**
     * Makes a type-3 user on the server and stores its token in SpUser, so the app's later
     * requests carry it; the returned user is the owner key tests use to look up its server
     * records.
     */
    private fun login(): StandInUser = server.state().createUser(3, "device-create", "", "").also { SpUser.setToken(it.token) }

    /**
     * The result is a list of whole texts, so contains and containsAll match a text exactly, never
     * a substring of a longer one.
     */
    private fun texts(activity: Activity) = Screens.visibleTexts(activity.window.decorView)

    @Test
    fun wishReachesTheServer() {
        val me = login()
        val activity = launch(EditWishActivity::class.java).get()
        activity.binding.etWish.setText("想要写歌词的功能")
        activity.binding.tvSubmit.performClick()
        waitForToast("提交成功，感谢您的建议")
        // single() fails on zero or on more than one wish, so this checks that exactly one record
        // was kept for this user, with the typed text as its content.
        assertEquals("想要写歌词的功能", server.state().records("wish", me).single().get("content").asString)
        // A successful submit also closes the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyWishIsNotSent() {
        login()
        val activity = launch(EditWishActivity::class.java).get()
        // The wish field is left untouched, so the screen must show its prompt toast and never
        // call create/addWish.
        activity.binding.tvSubmit.performClick()
        waitForToast("请描述您想要的功能")
        assertTrue(server.requests("create/addWish").isEmpty())
    }

    @Test
    fun videoScreenShowsATabPerTemplateType() {
        val activity = launch(VideoTemplateActivity::class.java).get()
        val tabs = activity.binding.tabLayout
        // The tab count doubles as the signal that the template types arrived; the test expects
        // three of them.
        waitFor("template types") { tabs.tabCount == 3 }
        // first throws when no text matches, so this line fails unless the first type's name is on
        // screen.
        assertEquals("节日", texts(activity).first { it == "节日" })
        waitFor("templates of the first type") { texts(activity).containsAll(listOf("新春祝福", "中秋团圆")) }
        // Selecting index 1 must load the second type's templates in place of the first's.
        tabs.getTabAt(1)!!.select()
        waitFor("templates of the second type") { texts(activity).contains("山川湖海") }
    }

    @Test
    fun myCreationsListsOnlyTheUsersOwn() {
        val me = login()
        // A second user with a record of their own makes the check meaningful: the screen must
        // filter by owner, not just list every record.
        val other = server.state().createUser(3, "device-other", "", "")
        for ((owner, question) in listOf(me to "我的问题", other to "别人的问题")) {
            val r = com.google.gson.JsonObject()
            r.addProperty("title", "周报")
            r.addProperty("question", question)
            r.addProperty("answer", "回答")
            server.state().addRecord("creation", owner, r)
        }
        val activity = launch(CreateRecordActivity::class.java).get()
        waitFor("my creation") { texts(activity).contains("我的问题") }
        // It is checked only after our own record showed up, so the other user's record had the
        // same chance to load.
        assertTrue("别人的问题" !in texts(activity))
    }

    private lateinit var hostScreen: ActivityController<BaseActivity>
    /**
     * The getter re-reads the controller each time, so it always returns the controller's current
     * activity.
     */
    private val host get() = hostScreen.get()
    private lateinit var tab: CreateFragment

    private fun showTab() {
        login()
        hostScreen = launch(BaseActivity::class.java)
        tab = CreateFragment()
        // commitNow attaches the fragment at once, so tab.binding is usable on the very next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tests rely on five categories; index 4 is the empty one used by
        // emptyCategoryOffersAWish.
        waitFor("categories") { tab.binding.rvTab.adapter?.itemCount == 5 }
    }

    private fun tap(list: RecyclerView, position: Int) {
        // A RecyclerView only makes view holders for laid-out rows, so the row is scrolled in
        // first; until then findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The page of a category, once its list came. */
    private fun page(position: Int): CreateListFragment {
        var page: CreateListFragment? = null
        waitFor("page $position") {
            // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives its pages,
            // because the item ids equal the positions.
            page = host.supportFragmentManager.findFragmentByTag("f$position") as CreateListFragment?
            page?.view != null && page!!.binding.rvCreateContent.adapter!!.itemCount > 0
        }
        // The wait needs both a view and a non-empty list, so a page whose list stays empty makes
        // this helper time out.
        return page!!
    }

    /**
     * Reads the adapter's data and not the screen, so rows scrolled out of view still count.
     */
    private fun titles(page: CreateListFragment) = (page.binding.rvCreateContent.adapter as CreateAdapter).data.map { it.title }

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one start, and
     * consecutive calls must follow the order of the clicks.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun tabShowsToolsCategoriesAndThePaintCardFirst() {
        showTab()
        waitFor("tools") { (tab.binding.rvCreateList.adapter as CreateToolAdapter).data.isNotEmpty() }
        assertEquals(listOf("周报助手", "文案润色", "起名大师"), (tab.binding.rvCreateList.adapter as CreateToolAdapter).data.map { it.name })
        assertTrue(texts(host).containsAll(listOf("周报助手", "热门", "职场", "学习")))
        // Each category page begins with the same paint card, followed by that category's own
        // items from the server.
        assertEquals(listOf("AI绘画", "小红书文案", "短视频脚本"), titles(page(0)))
        tap(tab.binding.rvTab, 1)
        assertEquals(listOf("AI绘画", "述职报告", "会议纪要"), titles(page(1)))
        tap(tab.binding.rvTab, 2)
        assertEquals(listOf("作文助手"), titles(page(2)))
        // Tapping category 2 must also move the pager to page 2.
        assertEquals(2, tab.binding.viewPagerCreate.currentItem)
    }

    @Test
    fun aCategoryAskedForTwiceKeepsOneFooter() {
        val lists = server.routes().find(Routes.API_ROOT + "create/getAICreateListsByType")!!
        // Each answer is held back by a second, so the second request goes out before the first
        // answer has arrived.
        server.routes().on("create/getAICreateListsByType") { Thread.sleep(1000); lists.handle(it) }
        // what would end the app: an exception that reaches the main thread's handler
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Collects instead of crashing, so a failure shows up in the assertion below; the old
        // handler is put back in finally.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            showTab()
            waitFor("first page") { host.supportFragmentManager.findFragmentByTag("f0")?.isResumed == true }
            // the screen resumes again before the first answer came, so the category is asked for twice
            hostScreen.pause().resume()
            waitFor("both answers") { server.requests("create/getAICreateListsByType").size == 2 }
            // The wait serves as a half-second pause after both requests were seen, giving the
            // delayed answers time to be shown.
            val end = System.currentTimeMillis() + 500
            waitFor("the second answer shown") { System.currentTimeMillis() > end }
            // Both answers went through the same page, so a single footer child proves the second
            // load did not add a second footer.
            assertEquals(1, (page(0).binding.rvCreateContent.adapter as CreateAdapter).footerLayout!!.childCount)
            // Comparing against an empty list prints any caught exception in the failure message.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
            // Puts the original route back for later tests.
            server.routes().on("create/getAICreateListsByType", lists)
        }
    }

    @Test
    fun emptyCategoryOffersAWish() {
        showTab()
        // The category at index 4 has no items, so its page shows the empty view rather than a
        // list.
        tap(tab.binding.rvTab, 4)
        var page: CreateListFragment? = null
        waitFor("empty view") {
            page = host.supportFragmentManager.findFragmentByTag("f4") as CreateListFragment?
            page?.emptyView?.isShown == true
        }
        // The confirm button in the empty view must open the wish screen.
        page!!.emptyView!!.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        assertEquals(EditWishActivity::class.java.name, started(host))
    }

    @Test
    fun entriesOpenTheirScreens() {
        showTab()
        val b = tab.binding
        // Each entry view is paired with the screen it must start; started() consumes one intent
        // per click, so the pairs are checked in order.
        val expected = listOf(
            b.tvCreateMy to CreateRecordActivity::class.java, b.tvSearch to SearchActivity::class.java,
            b.tvCreateMore to ToolMainActivity::class.java, b.ivCreateAiAlbum to PaintPhotoGuideActivity::class.java,
            b.ivCreateAiPaint to PaintPlazaActivity::class.java, b.ivCreateAiVideo to VideoTemplateActivity::class.java)
        for ((view, screen) in expected) {
            view.performClick()
            assertEquals(screen.name, started(host))
        }
        // Row 0 is the paint card, which opens the paint plaza, not a detail screen.
        tap(page(0).binding.rvCreateContent, 0)
        assertEquals(PaintPlazaActivity::class.java.name, started(host))
        tap(page(0).binding.rvCreateContent, 1)
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(CreateDetailActivity::class.java.name, detail.component!!.className)
        // Row 1 is the first real item; it travels as a serialized CreateItem under "create_item".
        assertEquals("小红书文案", (detail.getSerializableExtra("create_item") as CreateItem).title)
        tap(tab.binding.rvCreateList, 0)
        val tool = shadowOf(host).nextStartedActivity
        assertEquals(ToolChatActivity::class.java.name, tool.component!!.className)
        // The default of 0 would show a missing extra; 101 is the expected id of the first tool.
        assertEquals(101, tool.getIntExtra("tool_id", 0))
    }

    @Test
    fun searchFindsAToolByText() {
        login()
        val activity = launch(SearchActivity::class.java).get()
        activity.binding.etSearch.setText("周报")
        activity.binding.tvSearch.performClick()
        waitFor("found tool") { texts(activity).contains("周报助手") }
        // The search found a tool by its name, and the creation list stays empty for this query.
        assertEquals(0, activity.binding.rvSearchCreate.adapter!!.itemCount)
        activity.binding.etSearch.setText("没有这个")
        // The keyboard's search action is a second path to searching; a query matching nothing
        // must show the empty text.
        activity.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("nothing found") { activity.binding.tvSearchEmpty.isShown }
    }

    @Test
    fun toolScreenSwitchesTypes() {
        login()
        val activity = launch(ToolMainActivity::class.java).get()
        var fragment: ToolFragment? = null
        waitFor("tool types") {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<ToolFragment>().firstOrNull()
            fragment?.view != null && fragment!!.binding.rvToolTab.adapter?.itemCount == 4
        }
        waitFor("hot tools") { texts(activity).containsAll(listOf("周报助手", "文案润色", "起名大师")) }
        tap(fragment!!.binding.rvToolTab, 3)
        waitFor("life tools") {
            // Each check advances the main looper's clock by 50 ms, so the pager's page change can
            // finish while the wait repeats.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            fragment!!.binding.viewPagerTool.currentItem == 3 && texts(activity).contains("旅行规划")
        }
    }

    @Test
    fun toolOpensItsChatAndGetsAnAnswer() {
        showTab()
        tap(tab.binding.rvCreateList, 0)
        // Building the chat from the intent the tap queued passes its extras, such as tool_id, on
        // to the chat screen.
        val chat = Robolectric.buildActivity(ToolChatActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = chat.get()
        waitFor("preset pair") { texts(activity).containsAll(listOf("帮我写一份本周的工作周报", "好的，请把本周的工作要点发给我，我来帮您整理成周报。")) }
        activity.binding.etContent.setText("本周完成了登录页")
        activity.binding.tvSend.performClick()
        // ChatEndpoints.answer derives the expected streamed reply from the sent text, so the
        // check follows whatever the server echoes.
        waitFor("streamed answer") { texts(activity).contains(ChatEndpoints.answer("本周完成了登录页", true)) }
        chat.pause().stop().destroy()
    }

    @Test
    fun creationAnswerIsKeptInMyCreations() {
        val me = login()
        // The item is built by hand; its content is the prompt prefix that the typed input gets
        // appended to.
        val item = CreateItem().apply { id = 201; title = "小红书文案"; content = "请为以下内容写一篇小红书文案：" }
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateDetailActivity::class.java).putExtra("create_item", item)
        val controller = Robolectric.buildActivity(CreateDetailActivity::class.java, intent).setup()
        val detail = controller.get()
        detail.binding.etCreateInput.setText("防晒霜")
        detail.binding.tvCreateStart.performClick()
        // The expected answer is computed from the prefix followed by the input, which is what the
        // detail screen must send.
        val answer = ChatEndpoints.answer("请为以下内容写一篇小红书文案：防晒霜", true)
        waitFor("streamed answer") { texts(detail).contains(answer) }
        // The record may be stored after the answer is already on screen, so this gets a wait of
        // its own.
        waitFor("creation kept") { server.state().records("creation", me).isNotEmpty() }
        controller.pause().stop().destroy()
        val records = launch(CreateRecordActivity::class.java).get()
        // The record screen must show the item's title, the typed input and the answer together.
        waitFor("listed in my creations") { texts(records).containsAll(listOf("小红书文案", "防晒霜", answer)) }
    }

    @Test
    fun noFreeUsesLeftKeepsNothing() {
        val me = login()
        // With no free uses left, the server must refuse the request, and the test checks that
        // nothing was stored.
        me.assistLimit = 0
        val item = CreateItem().apply { id = 205; title = "作文助手"; content = "请以下面的题目写一篇作文：" }
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateDetailActivity::class.java).putExtra("create_item", item)
        val controller = Robolectric.buildActivity(CreateDetailActivity::class.java, intent).setup()
        controller.get().binding.etCreateInput.setText("我的妈妈")
        controller.get().binding.tvCreateStart.performClick()
        waitFor("refusal shown") { texts(controller.get()).contains("免费次数已用完，开通会员继续使用") }
        controller.pause().stop().destroy()
        assertTrue(server.state().records("creation", me).isEmpty())
    }
}
