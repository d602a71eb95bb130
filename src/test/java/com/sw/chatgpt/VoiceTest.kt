/*
 * Robolectric tests of the 视频 voice-call tab on the main screen. openVoiceTab waits for the
 * automatic device login, finds that account on the server and lets a test change it. It then
 * pages to the tab and returns the resumed fragment, while user keeps the account for later
 * checks. Speech is simulated by pressing the hold-to-talk view and feeding a recognizer result
 * straight to the fragment's listener. The tests then check the answer, the call quota,
 * collections and the membership gate.
 */
package com.sw.chatgpt

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.collect.CollectionListActivity
import com.sw.chatgpt.core.collect.adapter.CollectionAdapter
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.voice.VoiceChatFragment
import com.sw.chatgpt.core.main.voice.adapter.CallSceneAdapter
import com.sw.chatgpt.standin.StandInState
import com.sw.chatgpt.standin.StandInUser
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VoiceTest : AppTest() {
    /**
     * Set by openVoiceTab; reading it before that call throws.
     */
    private lateinit var user: StandInUser

    /** The main screen, logged in as a device user; [prepare] changes the stand-in's user before the 视频 tab opens. */
    private fun openVoiceTab(prepare: (StandInUser) -> Unit = {}): VoiceChatFragment {
        val activity = launch(MainActivity::class.java).get()
        waitFor("device login") { SpUser.checkLogin() }
        user = server.state().userByToken(SpUser.getToken())
        // prepare runs before the tab is shown, so the tab's first load already sees the changed
        // account.
        prepare(user)
        activity.binding.mainViewPager.currentItem = 2
        var fragment: VoiceChatFragment? = null
        waitFor("voice tab") {
            // Only a resumed VoiceChatFragment counts, and the one found is kept in fragment for
            // the return.
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<VoiceChatFragment>().firstOrNull { it.isResumed }
            fragment != null
        }
        return fragment!!
    }

    private fun portrait(name: String, soundId: Int) = JsonObject().apply {
        addProperty("name", name)
        addProperty("imgUrl", StandInState.PORTRAIT_PICTURE)
        addProperty("address", "宝贝")
        addProperty("soundId", soundId)
    }

    private fun RecyclerView.titles() = (adapter as CallSceneAdapter).data.map { it.title }

    private fun hold(fragment: VoiceChatFragment) {
        val v = fragment.binding.tvHoldTalk
        // Sends only ACTION_DOWN with no ACTION_UP, so the view stays pressed while a test checks
        // the recognizer or the dialog the press brings up.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    }

    private fun say(fragment: VoiceChatFragment, text: String) {
        hold(fragment)
        // Calls the listener directly with recognizer JSON that holds the text as a single word,
        // marked as the last result.
        fragment.recognizerListener.onResult(RecognizerResult("""{"ws":[{"cw":[{"w":"$text"}]}]}"""), true)
    }

    @Test
    fun choosingASceneTypeShowsItsScenes() {
        val fragment = openVoiceTab()
        val rv = fragment.binding.rvScene
        waitFor("first type's scenes") { rv.titles() == listOf("早安问候", "睡前闲聊") }
        // Row 2 of the type list is clicked only once its holder is bound.
        waitFor("type rows") { fragment.binding.rvSceneType.findViewHolderForAdapterPosition(2) != null }
        fragment.binding.rvSceneType.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitFor("third type's scenes") { rv.titles() == listOf("英语面试", "旅行问路") }
        // The latest scene request body carries a data field.
        assertTrue(server.requests("voice/getChatCallScene").last().rawBody().contains("\"data\""))
    }

    @Test
    fun callShowsTheUsersPortrait() {
        // The portrait record is added before the tab opens, so its first load shows 妈妈 with sound
        // 2.
        val fragment = openVoiceTab { server.state().addRecord("portrait", it, portrait("妈妈", 2)) }
        waitFor("portrait") { fragment.binding.tvPortraitName.text.toString() == "妈妈" }
        waitFor("portrait picture") { fragment.binding.ivPortrait.drawable != null }
    }

    @Test
    fun spokenQuestionIsAnsweredReadAloudAndRecorded() {
        val fragment = openVoiceTab { server.state().addRecord("portrait", it, portrait("妈妈", 2)) }
        waitFor("portrait") { fragment.binding.tvPortraitName.text.toString() == "妈妈" }
        // The server's quota before the call; one answered question costs one call.
        val before = user.callLimit
        say(fragment, "今天天气怎么样")
        assertEquals("今天天气怎么样", fragment.binding.tvQuestion.text.toString())
        // Done once the read-aloud record has reached the server and the local quota has dropped
        // by one.
        waitFor("read-aloud record") { server.requests("voice/addTtsRecord").isNotEmpty() && SpUser.callLimit == before - 1 }
        assertTrue(fragment.binding.tvAnswer.text.isNotEmpty())
        assertEquals("aisjiuxu", SpeechSynthesizer.getSynthesizer().getParameter(SpeechConstant.VOICE_NAME))
        // The server's count and the label both show the lowered quota.
        assertEquals(before - 1, user.callLimit)
        assertEquals("剩余通话次数：" + (before - 1), fragment.binding.tvCallLimit.text.toString())
    }

    @Test
    fun collectingAPairKeepsItInTheCollection() {
        val fragment = openVoiceTab()
        say(fragment, "讲个笑话")
        waitFor("answer") { fragment.binding.tvAnswer.text.isNotEmpty() }
        fragment.binding.tvCollect.performClick()
        waitForToast("收藏成功")
        // Read after the collect, so the collection row can be matched by both question and
        // answer.
        val answer = fragment.binding.tvAnswer.text.toString()
        val list = launch(CollectionListActivity::class.java).get()
        waitFor("collected row") {
            (list.binding.rvCollectionList.adapter as CollectionAdapter).data.any { it.question == "讲个笑话" && it.answer == answer }
        }
    }

    @Test
    fun nonMemberWithoutCallsIsRefused() {
        // Zero calls left and no membership, so the hold must open OpenVipDialog and leave the
        // recognizer idle.
        val fragment = openVoiceTab { it.callLimit = 0 }
        waitFor("quota") { fragment.binding.tvCallLimit.visibility == View.VISIBLE && SpUser.callLimit == 0 }
        hold(fragment)
        fragment.requireActivity().dialog<OpenVipDialog>()
        assertFalse(SpeechRecognizer.getRecognizer().isListening)
    }

    @Test
    fun memberWithoutCallsMayCall() {
        val fragment = openVoiceTab { it.callLimit = 0; server.state().makeMember(it, 30) }
        // The login stored the old status before prepare made the account a member, so SpUser is
        // set to 2 by hand.
        SpUser.status = 2
        waitFor("quota") { SpUser.callLimit == 0 }
        hold(fragment)
        assertTrue(SpeechRecognizer.getRecognizer().isListening)
    }

    @Test
    fun nothingToCollectBeforeAnAnswer() {
        val fragment = openVoiceTab()
        fragment.binding.tvCollect.performClick()
        waitForToast("暂无可收藏的对话")
        // With nothing answered yet, no collection request is sent.
        assertTrue(server.requests("chat/addMsgCollection").isEmpty())
    }
}
