package com.sw.chatgpt

import androidx.fragment.app.DialogFragment
import com.sw.chatgpt.core.main.MainActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program: the server stand-in, then the launcher activity under Robolectric.
 * Prints the texts on screen and writes target/screenshots/run-app.png.
 *   mvn -B -q test -Dtest=RunApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp : AppTest() {
    @Test
    fun run() {
        val activity = launch(MainActivity::class.java).get()
        // The login request marks that start-up has reached the server.
        waitFor("the start-up requests") { server.requests("user/login").isNotEmpty() }
        waitFor { true }
        println("=== ${activity.javaClass.name}: texts on screen")
        Screens.visibleTexts(activity.window.decorView).forEach { println("  $it") }
        // A DialogFragment's view lives in the dialog's own window, not under the activity's decor
        // view, so dialogs are printed separately.
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
            println("=== dialog ${dialog.javaClass.simpleName}")
            Screens.visibleTexts(dialog.requireView()).forEach { println("  $it") }
        }
        // The path is relative to the working directory the test runs in.
        val shot = File("target/screenshots/run-app.png")
        Screens.save(activity, shot)
        println("=== screenshot: ${shot.absolutePath}")
    }
}
