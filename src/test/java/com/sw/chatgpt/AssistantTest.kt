/*
 * Stores a new server user's token in SpUser, adds AssistantFragment to a bare BaseActivity, and
 * waits for four categories. It then taps category tabs and assistant rows and checks the titles
 * each category page lists. It also checks the ChatActivity intent that a tapped assistant
 * produces.
 */
package com.sw.chatgpt

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.chat.ChatActivity
import com.sw.chatgpt.core.main.assistant.AssistantFragment
import com.sw.chatgpt.core.main.assistant.AssistantListFragment
import com.sw.chatgpt.core.main.assistant.adapter.AssistantAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AssistantTest : AppTest() {
    private lateinit var activity: BaseActivity
    private lateinit var tab: AssistantFragment

    private fun showTab() {
        SpUser.setToken(server.state().createUser(3, "device-assistant", "", "").token)
        activity = launch(BaseActivity::class.java).get()
        tab = AssistantFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tab counts as ready once its category list holds four entries.
        waitFor("categories") { tab.binding.rvTab.adapter?.itemCount == 4 }
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Scrolls first because findViewHolderForAdapterPosition is null for rows that are not
        // laid out; this is how the helper differs from AppTest.tapRow.
        list.scrollToPosition(position)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The assistants the page of a category shows. */
    private fun page(position: Int): AssistantListFragment {
        var page: AssistantListFragment? = null
        waitFor("page $position") {
            // Finds each pager page by the tag "f" plus its position; the wait also needs the
            // page's adapter to hold data, because the view can exist before its list is filled.
            page = tab.childFragmentManager.findFragmentByTag("f$position") as AssistantListFragment?
            page?.view != null && (page!!.binding.rvAssistant.adapter as AssistantAdapter).data.isNotEmpty()
        }
        return page!!
    }

    private fun titles(page: AssistantListFragment) = (page.binding.rvAssistant.adapter as AssistantAdapter).data.map { it.title }

    @Test
    fun tappingACategoryShowsItsAssistants() {
        showTab()
        assertEquals(listOf("英语老师", "编程助手"), titles(page(0)))
        // Tapping a category tab moves the pager, and page 2 is read only after currentItem
        // reaches it.
        tap(tab.binding.rvTab, 2)
        waitFor("third category") { tab.binding.viewPagerAssistant.currentItem == 2 }
        assertEquals(listOf("数学老师"), titles(page(2)))
    }

    @Test
    fun tappingAnAssistantOpensItsChat() {
        showTab()
        tap(tab.binding.rvTab, 1)
        tap(page(1).binding.rvAssistant, 0)
        // Robolectric records the started intent instead of launching ChatActivity, so its extras
        // can be checked.
        val next = shadowOf(activity as Activity).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, next.component!!.className)
        // These are the same four extras that ChatTest.openAssistant passes to ChatActivity.
        assertEquals("面试教练", next.getStringExtra("ASSISTANT_TITLE"))
        assertEquals(13, next.getIntExtra("ASSISTANT_TYPE", 0))
        assertEquals("我下周要面试，能帮我准备吗？", next.getStringExtra("ASSISTANT_QUESTION"))
        assertEquals("好的，请告诉我应聘的岗位，我们来做一次模拟面试。", next.getStringExtra("ASSISTANT_ANSWER"))
    }
}
