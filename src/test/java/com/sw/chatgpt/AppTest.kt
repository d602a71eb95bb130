package com.sw.chatgpt

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sw.chatgpt.core.update.UpdateService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs the app under Robolectric against the server stand-in (stubs/server), fresh for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer
    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: android.content.Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it }

    /** Activities stay registered on EventBus until destroyed, so none outlives its test. */
    @After
    fun destroyActivities() = controllers.forEach { it.pause().stop().destroy() }

    @Before
    fun startServer() {
        server = StandInServer.start()
        server.reset()
        firstHandshake()
    }

    /**
     * The JVM's first TLS handshake with the stand-in may fail ("Trust anchor for certification path
     * not found"), so throwaway requests go first; the app's own first request then reaches it.
     */
    private fun firstHandshake() = runBlocking {
        // Up to three tries. Failures are ignored, and the first success stops the loop.
        repeat(3) {
            try {
                RetrofitUtils.getService(UpdateService::class.java).getVersionInfo("")
                return@runBlocking
            } catch (e: Exception) {
            }
        }
    }

    /** Runs the main looper until [done] holds; network answers arrive from other threads. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // Gives up after 30 s, checking every 20 ms. Each check first runs queued main-looper
        // work.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Taps a list row once it is laid out. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    fun waitForToast(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text) }

    inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T {
        var found: T? = null
        waitFor(T::class.java.simpleName) {
            // Only a dialog whose view is already created counts.
            found = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun trustStandIn() = StandInServer.prepareTrustStore()
    }
}
