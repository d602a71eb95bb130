/*
 * Runs the chat screens end to end against StandInServer. Each test creates a user on the server
 * and stores it in SpUser. It then opens either the main tab's ChatFragment (rows of type -1) or
 * ChatActivity for the assistant type TYPE. A question is typed, spoken, tapped or scanned, and
 * the test waits for the rows AiInfoDatabase holds. Answers arrive over time and are typed out, so
 * helpers advance the main looper's clock and poll with waitFor. A send needs both sensitive-word
 * lists, so openAssistant fetches them first.
 */
package com.sw.chatgpt

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.chache.SpOcr
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.chat.ChatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sw.chatgpt.core.chat.dialog.AnswerFeedbackDialog
import com.sw.chatgpt.core.chat.dialog.ChatShareDialog
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.standin.ChatEndpoints
import com.sw.chatgpt.standin.Routes
import com.sw.chatgpt.standin.StandInException
import com.sw.chatgpt.standin.StandInUser
import com.sw.chatgpt.util.FileUtil
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

class ChatTest : AppTest() {
    /**
     * The Robolectric application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built with Robolectric.buildActivity rather than launch, so AppTest's teardown does not see
     * it and closeChat has to destroy it.
     */
    private var chat: ActivityController<ChatActivity>? = null

    @After
    fun closeChat() {
        chat?.pause()?.stop()?.destroy()
        // Drops the database instance so the next test gets a new one.
        AiInfoDatabase.destroyInstance()
    }

    private fun signIn(): StandInUser {
        // nanoTime makes each device id unique, and with it each server user.
        val u = server.state().createUser(3, "device-chat-" + System.nanoTime(), "小明", "")
        // Stores the user the way the app keeps it after login, with the token and status also set
        // separately.
        SpUser.saveUserInfo(UserInfoEntity(u.wxId, u.name, u.imgUrl, "", 3, 0, u.status, u.outDate, u.countLimit, u.userId))
        SpUser.setToken(u.token)
        SpUser.setStatus(u.status)
        return u
    }

    /** The 写作 assistant's screen, as the 助理 tab opens it; word lists loaded. */
    private fun openAssistant(question: String = "", answer: String = ""): ChatActivity {
        // These are the four extras the assistant tab sends; TYPE picks the assistant, and a
        // non-empty question and answer open the screen with that preset pair (see presetPair).
        val intent = Intent(app, ChatActivity::class.java).putExtra("ASSISTANT_TITLE", "写作助理")
            .putExtra("ASSISTANT_TYPE", TYPE).putExtra("ASSISTANT_QUESTION", question).putExtra("ASSISTANT_ANSWER", answer)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().also { chat = it }.get()
        loadWords(activity)
        return activity
    }

    /** Fetches the word lists as the send check does when they are missing (again, should a fetch fail). */
    private fun loadWords(activity: ChatActivity) {
        // Runs up to three rounds. A round returns early once both init flags are set; otherwise
        // it asks the view model for both lists and polls for up to 10 s. The final assert fails
        // the test when no round succeeds.
        repeat(3) {
            if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) return
            activity.viewModel.getWord(activity)
            activity.viewModel.getType2Word(activity)
            val end = System.currentTimeMillis() + 10000
            while (System.currentTimeMillis() < end && !(SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init())) {
                Thread.sleep(20)
            }
        }
        assertTrue(SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init())
    }

    private fun ChatActivity.send(text: String) {
        // Runs one second of main-looper time first, so delayed work left by the previous step has
        // fired before the new text is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.etChatInfo.setText(text)
        binding.ivChatSend.performClick()
    }

    /**
     * Reads the rows of one type for the signed-in user's wxId, using runBlocking because the DAO
     * call suspends; type -1 holds the main tab's rows.
     */
    private fun rows(type: Int) = runBlocking { AiInfoDatabase.getInstance(app)!!.chatAiInfoDao().getAllChatInfo(type, SpUser.getUserInfo().wxId) }

    /** Waits until the newest AI row of the type is fully typed out and saved. */
    private fun answered(type: Int, count: Int = 1): ChatAIInfoBean {
        // An AI row is finished once canSpeaking is true and isThinking is false. count lets a
        // test skip earlier answers: presetPair's answer is the first AI row, so waiting for a new
        // one needs count 2.
        waitFor("saved answer") {
            val ai = rows(type).filter { it.isAi }
            ai.size >= count && ai.last().canSpeaking && !ai.last().isThinking
        }
        return rows(type).last { it.isAi }
    }

    /** Long press on an answer, then one item of its menu. */
    private fun ChatActivity.menu(position: Int, item: Int) {
        // A long press opens a popup window, and the item is looked up by id in the newest popup
        // Robolectric recorded.
        waitFor("row") { adapter.getViewByPosition(position, R.id.tv_ai_content) != null }
        adapter.getViewByPosition(position, R.id.tv_ai_content)!!.performLongClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
    }

    /** Waits, running the clock, until the view [id] of the answer in row 1 shows. */
    private fun ChatActivity.shownInAnswer(id: Int): View {
        // These views show only after the answer has been typed out, so each poll advances the
        // clock by 100 ms.
        waitFor("answer's view") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            adapter.getViewByPosition(1, id)?.visibility == View.VISIBLE
        }
        return adapter.getViewByPosition(1, id)!!
    }

    private fun presetPair(): ChatActivity {
        val activity = openAssistant("写一句春天的诗", "春风又绿江南岸。")
        // The preset question and answer appear as two rows, and four seconds of clock then let
        // the preset answer finish typing.
        waitFor("preset pair") { activity.adapter.data.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitFor("preset answer") { activity.adapter.data.size == 2 && !activity.adapter.data[1].isThinking }
        return activity
    }

    @Test
    fun mainTabQuestionGetsStreamedAnswerSavedInDatabase() {
        // MainActivity logs the device in by itself; the tab then loads the word lists and shows
        // the free-count badge with 10 uses.
        val main = launch(MainActivity::class.java).get()
        waitFor("device login") { SpUser.checkLogin() }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        waitFor("word lists") { SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init() }
        waitFor("free-count badge") { tab.binding.tvFreeCount.isShown && tab.binding.tvFreeCount.text.toString() == "免费次数10" }
        tab.binding.etChatInfo.setText("你好")
        tab.binding.ivChatSend.performClick()
        // Main-tab rows have type -1; the expected text comes from ChatEndpoints.answer called
        // with false, while the assistant stream tests pass true.
        val answer = answered(-1)
        assertEquals(ChatEndpoints.answer("你好", false), answer.content)
        assertEquals("你好", answer.question)
        assertEquals(listOf("你好"), rows(-1).filter { !it.isAi }.map { it.content })
        // the question's check, then the answer's
        assertEquals(2, server.requests("chat/verifyWord").size)
        // One question uses up one of the ten free uses on the server.
        assertEquals(9, server.state().userByToken(SpUser.getToken()).countLimit)
    }

    @Test
    fun hotQuestionAddsItsPresetAnswer() {
        // A hot question without an answer property goes first, so row 0 covers the empty case and
        // row 1 is the server's first original question, which has an answer.
        server.state().hotWords = JsonArray().apply {
            add(JsonObject().apply { addProperty("title", "生活百科"); addProperty("subTitle", "没有预设答案的问题") })
            addAll(server.state().hotWords)
        }
        val main = launch(MainActivity::class.java).get()
        waitFor("device login") { SpUser.checkLogin() }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        // The hot questions arrive as the adapter's single header, which is a RecyclerView of its
        // own.
        waitFor("hot questions") { tab.adapter.headerLayoutCount == 1 }
        val head = tab.adapter.headerLayout!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_chat_list_head)
        val question = { row: Int -> head.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tv_chat_head_content) }
        // Once row 1 is laid out, both rows the test taps exist.
        waitFor("hot question rows") { head.findViewHolderForAdapterPosition(1) != null }
        // a question without a preset answer adds nothing
        question(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(tab.adapter.data.isEmpty())
        question(1).performClick()
        // A question with a preset answer adds the question row and a thinking answer row at once,
        // and the answer is typed out over the next four seconds.
        waitFor("question and thinking answer") { tab.adapter.data.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val first = server.state().hotWords[1].asJsonObject
        waitFor("preset answer") { rows(-1).any { it.isAi && !it.isThinking } }
        // The saved rows are the hot question's subTitle and its answer, and the answer arrived
        // without any stream request.
        assertEquals(listOf(first["subTitle"].asString, first["answer"].asString), rows(-1).map { it.content })
        assertTrue(server.requests("chat/stream/sendMsg").isEmpty())
    }

    @Test
    fun assistantOpensWithPresetPairAndAnswersThroughItsStream() {
        signIn()
        val activity = presetPair()
        // Opening with a preset pair saves both rows under TYPE.
        assertEquals(listOf("写一句春天的诗", "春风又绿江南岸。"), rows(TYPE).map { it.content })
        activity.send("帮我写个开头")
        val answer = answered(TYPE, 2)
        assertEquals(ChatEndpoints.answer("帮我写个开头", true), answer.content)
        // The assistant stream request carries the assistant type as id, together with type 1.
        val request = server.requests("chat/stream/aiAssistantNew").single()
        assertEquals(TYPE, request.body()["id"].asInt)
        assertEquals(1, request.body()["type"].asInt)
    }

    @Test
    fun failedStreamClosesItsRowWithTheFailureText() {
        signIn()
        val activity = openAssistant()
        // find needs the full path built with Routes.API_ROOT, while on takes the short path. The
        // saved handler is put back in finally, whether or not the wait succeeds.
        val stream = server.routes().find(Routes.API_ROOT + "chat/stream/aiAssistantNew")!!
        server.routes().on("chat/stream/aiAssistantNew") { throw StandInException("服务异常") }
        try {
            activity.send("你好")
            // A failing stream leaves no thinking row behind; the AI row ends with the failure
            // text and isThinking false.
            waitFor("closed row") { rows(TYPE).any { it.isAi && !it.isThinking && it.content == "网络异常，请重试" } }
        } finally {
            server.routes().on("chat/stream/aiAssistantNew", stream)
        }
    }

    @Test
    fun historyThatStartsWithAnAnswerLoadsAndReloads() {
        signIn()
        val wxId = SpUser.getUserInfo().wxId
        runBlocking {
            val dao = AiInfoDatabase.getInstance(app)!!.chatAiInfoDao()
            // History is stored for TYPE as answer, question, answer, so the first answer has no
            // question before it.
            dao.insert(ChatAIInfoBean(0L, false, TYPE, true, "前一个回答", true, false, wxId, false, "", false, false, 0, -1))
            dao.insert(ChatAIInfoBean(0L, false, TYPE, false, "再问一次", true, false, wxId, false, "", false, false, 0, -1))
            dao.insert(ChatAIInfoBean(0L, false, TYPE, true, "再答一次", true, false, wxId, false, "", false, false, 0, -1))
        }
        val activity = openAssistant()
        waitFor("history") { activity.adapter.data.size == 3 }
        // The answer in row 2 takes its question from the row before it.
        assertEquals("再问一次", activity.adapter.data[2].question)
        activity.menu(2, R.id.tv_pop_delete)
        // After row 2 is deleted, both the database and the list hold two rows.
        waitFor("reloaded after the delete") { rows(TYPE).size == 2 && activity.adapter.data.size == 2 }
    }

    @Test
    fun answerFeedbackSendsTheTypedAdvice() {
        signIn()
        val activity = presetPair()
        // The feedback button shows only once the answer has been typed out, and tapping it opens
        // AnswerFeedbackDialog.
        activity.shownInAnswer(R.id.tv_satisfaction).performClick()
        val dialog = activity.dialog<AnswerFeedbackDialog>().requireView()
        dialog.findViewById<EditText>(R.id.et_advice_content).setText("应注明出处")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor("feedback sent") { server.requests("feedback/submitUserFeedback").isNotEmpty() }
        // The typed text reaches the server as the advice field.
        assertEquals("应注明出处", server.requests("feedback/submitUserFeedback").single().body()["advice"].asString)
    }

    @Test
    fun aReboundAnswerRowShowsOnlyItsOwnState() {
        signIn()
        val activity = presetPair()
        val adapter = activity.adapter
        // Adapter positions count the header rows while data indexes do not, hence the offset.
        val position = 1 + adapter.headerLayoutCount
        val holder = { activity.binding.rvChatMain.findViewHolderForAdapterPosition(position) as BaseViewHolder? }
        waitFor("answer row") { holder() != null }
        val row = adapter.data[1]
        // the holder of a row with feedback given, bound again for a row that asks for it
        row.satisfactionStatus = 2
        // Binds the holder with one satisfaction state, then rebinds the same holder with another;
        // the asserts check that nothing from the first bind remains.
        adapter.bindViewHolder(holder()!!, position)
        row.satisfactionStatus = 1
        adapter.bindViewHolder(holder()!!, position)
        val satisfaction = holder()!!.getView<TextView>(R.id.tv_satisfaction)
        assertEquals("答案反馈", satisfaction.text.toString())
        assertNull(satisfaction.compoundDrawablesRelative[0])
        // a thinking row that turns out sensitive, refreshed with the content payload
        row.isThinking = true
        adapter.bindViewHolder(holder()!!, position)
        row.isThinking = false
        row.isSensitive = true
        // A partial bind with the tv_ai_content payload must still hide the thinking animation
        // once the row stops thinking.
        adapter.onBindViewHolder(holder()!!, position, mutableListOf<Any>(R.id.tv_ai_content))
        assertEquals(View.GONE, holder()!!.getView<View>(R.id.svga_chat_thinking).visibility)
    }

    @Test
    fun levelOneQuestionIsFlaggedAndReported() {
        signIn()
        val activity = openAssistant()
        // The question is reported with the word found and type 1. Only the question row is saved,
        // marked sensitive, and no answer row is added even a second later.
        activity.send("这里有违禁词吗")
        waitFor("report") { server.requests("chat/sendViolationInfoNew").isNotEmpty() }
        val report = server.requests("chat/sendViolationInfoNew").single().body()
        assertEquals("违禁词", report["word"].asString)
        assertEquals("1", report["type"].asString)
        waitFor("flagged row") { rows(TYPE).size == 1 }
        assertTrue(rows(TYPE).single().isSensitive)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, activity.adapter.data.size)
    }

    @Test
    fun bannedUsersGetTheBanNotice() {
        signIn()
        // With the alert status on, sending opens BannedAlertDialog with a tip to contact customer
        // service.
        SpUser.setAlertStatus(true)
        val activity = openAssistant()
        activity.send("你好")
        val tip = activity.dialog<BannedAlertDialog>().requireView().findViewById<TextView>(R.id.tv_tip).text.toString()
        assertTrue(tip.contains("请联系客服解封"))
        SpUser.setAlertStatus(false)
        // With the status off but an end time set, the notice shows that end time instead, and
        // neither send saves a row.
        SpUser.setAlertEndTime("2099-01-01 00:00:00")
        // The first dialog is dismissed and the looper idled, and the later wait finds the second
        // notice by its text rather than with dialog().
        activity.dialog<BannedAlertDialog>().dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        activity.send("你好")
        waitFor("timed ban notice") {
            activity.supportFragmentManager.fragments.filterIsInstance<BannedAlertDialog>()
                .any { it.view?.findViewById<TextView>(R.id.tv_tip)?.text?.contains("2099-01-01") == true }
        }
        assertTrue(rows(TYPE).isEmpty())
    }

    @Test
    fun deleteAndMultiSelectDeleteRemoveRows() {
        signIn()
        val activity = presetPair()
        // Deleting from the answer's menu leaves only the question row.
        activity.menu(1, R.id.tv_pop_delete)
        waitFor("deleted") { rows(TYPE).size == 1 && activity.adapter.data.size == 1 }
        waitFor("row") { activity.adapter.getViewByPosition(0, R.id.tv_user_content) != null }
        // The long-click listener sits three parents above the question's text view.
        activity.adapter.getViewByPosition(0, R.id.tv_user_content)!!.let { (it.parent.parent.parent as View).performLongClick() }
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_pop_multiple).performClick()
        // Multi-select shows the selection bar; checking the one remaining row and confirming
        // empties both the database and the list and hides the bar.
        assertEquals(View.VISIBLE, activity.binding.clMultipleSelect.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.adapter.getViewByPosition(0, R.id.iv_check)!!.performClick()
        activity.binding.tvMultipleSelectConfirm.performClick()
        waitFor("all deleted") { rows(TYPE).isEmpty() && activity.adapter.data.isEmpty() }
        assertEquals(View.GONE, activity.binding.clMultipleSelect.visibility)
    }

    @Test
    fun askAgainAddsAnAnswerUnderTheSameType() {
        signIn()
        val activity = presetPair()
        // Ask again sends the answered question once more under the same TYPE, and nothing is
        // added to the main tab's rows.
        activity.menu(1, R.id.tv_pop_again)
        val again = answered(TYPE, 2)
        assertEquals(TYPE, again.type)
        assertEquals(ChatEndpoints.answer("写一句春天的诗", true), again.content)
        assertTrue(rows(-1).isEmpty())
    }

    @Test
    fun sharePosterCarriesTheQrCode() {
        signIn()
        val activity = presetPair()
        // The share poster shows the answer text and a visible QR image with a drawable.
        activity.menu(1, R.id.tv_pop_share)
        val poster = activity.dialog<ChatShareDialog>().requireView()
        assertEquals("春风又绿江南岸。", poster.findViewById<TextView>(R.id.tv_share_answer).text.toString())
        val qr = poster.findViewById<ImageView>(R.id.iv_share_qr)
        assertEquals(View.VISIBLE, qr.visibility)
        assertNotNull(qr.drawable)
    }

    @Test
    fun copyFillsTheClipboard() {
        signIn()
        val activity = presetPair()
        // Copy puts the answer text on the clipboard and shows a toast.
        activity.shownInAnswer(R.id.iv_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("春风又绿江南岸。", clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitForToast("已复制到粘贴板~")
    }

    @Test
    fun voiceAndOcrGoThroughTheirStandIns() {
        signIn()
        // Both permissions are granted up front so that voice input and the camera can start
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val activity = openAssistant()
        activity.binding.ivChatEditChange.performClick()
        // SpeechRecognizer.heard is set before the touch-down that starts listening, and the heard
        // text is sent as the question.
        SpeechRecognizer.heard = "今天天气怎么样"
        activity.binding.tvChatSpeech.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals("今天天气怎么样", answered(TYPE).question)

        // a spoken level-2 word that has no reply text of its own
        SensitiveWordUtil.wordTypeMap2 = HashMap(SensitiveWordUtil.wordTypeMap2).apply { put("无说明词", "2") }
        SpeechRecognizer.heard = "这是无说明词"
        activity.binding.tvChatSpeech.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Four rows are expected: the first exchange, the spoken question at index 2, and one
        // further row; the clock advances on each poll.
        waitFor("explanation row") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); rows(TYPE).size == 4 }
        assertEquals("这是无说明词", rows(TYPE)[2].content)

        // With the OCR init flag set, tapping scan starts an activity for result. The test writes
        // the lines into FileUtil's save file and returns RESULT_OK.
        SpOcr.saveInit(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.binding.ivChatScan.performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        FileUtil.getSaveFile(app).writeText("第一行\n第二行")
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // Each recognised line ends with a line break in the input box.
        waitFor("recognised text") { activity.binding.etChatInfo.text.toString() == "第一行\n第二行\n" }
    }

    @Test
    fun streamBuffersSentencesSoASplitWordIsStillCaught() {
        signIn()
        val activity = openAssistant()
        // the stand-in answers in chunks of four: "关于", "“", "一二违禁", "词", "”" ... the word spans two
        activity.viewModel.addAiChatInfo(activity, ChatAIInfoBean(0L, false, TYPE, true, "一二违禁词", true, false,
            SpUser.getUserInfo().wxId, true, "一二违禁词", false, false, 0, -1))
        // addAiChatInfo starts an answer for its question directly, without a send, and the
        // blocked answer's row ends with the text 数据错误.
        waitFor("blocked answer") { rows(TYPE).any { it.isAi && it.content == "数据错误" } }
        // the flagged sentence is not dropped from the buffer, so each later sentence is reported with it
        val reports = server.requests("chat/sendReturnViolationWord").map { it.body() }
        assertTrue(reports.any { it["content"].asString == "一二违禁词”" })
        assertTrue(reports.all { it["word"].asString == "违禁词" && it["question"].asString == "一二违禁词" })
        // a level-2 word that has no reply text of its own still stops the answer and is reported
        SensitiveWordUtil.wordTypeMap2 = HashMap(SensitiveWordUtil.wordTypeMap2).apply { put("无说明词", "2") }
        activity.viewModel.addAiChatInfo(activity, ChatAIInfoBean(0L, false, TYPE, true, "一二无说明词", true, false,
            SpUser.getUserInfo().wxId, true, "一二无说明词", false, false, 0, -1))
        waitFor("level-2 report") { server.requests("chat/sendReturnViolationWord").any { it.body()["word"].asString == "无说明词" } }
    }

    @Test
    fun sensitiveWordLevelsAndTextRules() {
        // The setter replaces the whole level list, with 甲, 乙 and 丙 at levels 1, 2 and 3.
        SensitiveWordUtil.wordTypeMap2 = hashMapOf("甲" to "1", "乙" to "2", "丙" to "3")
        // Level 1 wins over the other levels and 3 wins over 2, while getSensitiveWordLevel2
        // returns only the level-2 words.
        assertEquals("1", SensitiveWordUtil.contains("甲乙丙").level)
        assertEquals("3", SensitiveWordUtil.contains("乙丙").level)
        assertEquals(setOf("乙"), SensitiveWordUtil.getSensitiveWordLevel2("乙丙"))
        assertFalse(SensitiveWordUtil.contains("丁").isFlag)
        // Saving the map through the setter is expected to mark the type-2 list as loaded.
        assertTrue(SpSensitiveWord.getWordsType2Init())
        assertTrue(WordUtil.isChineseSymbol("。") && !WordUtil.isChineseSymbol("abc"))
        assertTrue(WordUtil.isContainChinese("a中") && !WordUtil.isContainChinese("abc"))
        assertEquals("这个问题", WordsTypeUtil.changeT_S("這個問題"))
    }

    private companion object {
        /**
         * The assistant type id used for the intent extra and the saved rows, kept apart from -1
         * for the main tab.
         */
        const val TYPE = 1001
    }
}
