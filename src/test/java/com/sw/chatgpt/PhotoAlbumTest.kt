/*
 * Robolectric tests drive the photo template flow: the guide's start button, choosing a template
 * and a photo, the result screen, the records screens and the no-uses-left case. login seeds a
 * user with a given draw limit in the server state and sets only the token in SpUser. choosePhoto
 * brings the template screen to the point where a photo has been returned, checking on the way
 * that confirming without a template is refused. Tests then read the result activity, records and
 * server-side draw count, clicking through tap, which advances the main looper clock before each
 * click.
 */
package com.sw.chatgpt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.photo_album.MyPaintPhotoModelFragment
import com.sw.chatgpt.core.photo_album.MyPaintPhotoRecordFragment
import com.sw.chatgpt.core.photo_album.PaintPhotoGuideActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoRecordActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoResultActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoTemplateActivity
import com.sw.chatgpt.core.photo_album.PaintPhotoTemplateListFragment
import com.sw.chatgpt.standin.StandInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoAlbumTest : AppTest() {

    /**
     * Unlike the painting tests, only the token is written to SpUser; drawLimit is set on the
     * server user and read back after a photo is made.
     */
    private fun login(drawLimit: Int): StandInUser {
        com.bumptech.glide.Glide.tearDown()
        val u = server.state().createUser(1, "wx-photo", "写真", "")
        u.drawLimit = drawLimit
        SpUser.setToken(u.token)
        server.state().paintMillis = 0
        return u
    }

    private fun tap(view: android.view.View) {
        // 600 ms of looper time pass before each click, so successive clicks through tap are never
        // back to back in time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** The template screen with the second template of the first category chosen and a photo picked. */
    private fun choosePhoto(): PaintPhotoTemplateActivity {
        val activity = launch(PaintPhotoTemplateActivity::class.java).get()
        waitFor("categories") { activity.binding.tabLayout.tabCount == 3 }
        var page: PaintPhotoTemplateListFragment? = null
        waitFor("templates") {
            page = activity.supportFragmentManager.fragments.filterIsInstance<PaintPhotoTemplateListFragment>().firstOrNull { it.adapter.data.size == 4 }
            page != null
        }
        // Confirming before a template is chosen must toast 请选择模板 and start no picker.
        tap(activity.binding.tvTemplateConfirm)
        assertEquals("请选择模板", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        // The second row of the first category is chosen, which the result test expects to be
        // named 古风2.
        tapRow(page!!.binding.rvPhotoTemplate, 1)
        tap(activity.binding.tvTemplateConfirm)
        // The picker is started for a result; nextStartedActivity, read next, must be a
        // GET_CONTENT intent.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivity.action)
        val photo = File(activity.cacheDir, "me.png")
        // A 30 by 40 PNG is written to the cache folder and handed back as the picked photo's file
        // URI.
        photo.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        return activity
    }

    @Test
    fun guideStartOpensTheTemplates() {
        val guide = launch(PaintPhotoGuideActivity::class.java).get()
        tap(guide.binding.tvStartCreate)
        assertEquals(PaintPhotoTemplateActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }

    @Test
    fun templateAndPhotoEndInTheResultWhichTheRecordsList() {
        val u = login(drawLimit = 2)
        val activity = choosePhoto()
        // The template screen shows a cost of 5 points.
        assertEquals("消耗5积分", activity.binding.tvScore.text.toString())
        waitFor("result opened") { shadowOf(activity).peekNextStartedActivity() != null }
        val result = launch(PaintPhotoResultActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        waitFor("picture") { result.binding.ivPhoto.drawable != null }
        assertEquals("古风2", result.binding.tvTemplate.text.toString())
        // Making the photo lowers the server's draw count from 2 to 1.
        assertEquals(1, u.drawLimit)

        // The right toolbar button opens the records screen, where the new record is listed and
        // its row opens the result screen again.
        tap(activity.binding.tvRight)
        val records = launch(PaintPhotoRecordActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        val list = { records.supportFragmentManager.fragments.filterIsInstance<MyPaintPhotoRecordFragment>().first() }
        waitFor("record") { list().adapter.data.size == 1 }
        tapRow(list().binding.rvPhotoRecord, 0)
        assertEquals(PaintPhotoResultActivity::class.java.name, shadowOf(records).nextStartedActivity.component!!.className)
        // The second page lists the photo just used, also with one entry.
        records.binding.viewPagerPaintRecord.currentItem = 1
        waitFor("my photo") { records.supportFragmentManager.fragments.filterIsInstance<MyPaintPhotoModelFragment>().firstOrNull()?.adapter?.data?.size == 1 }
    }

    @Test
    fun noUsesLeftMakesNoPhoto() {
        login(drawLimit = 0)
        val activity = choosePhoto()
        // With drawLimit 0 a toast says the free uses are gone, and no result screen is started.
        waitForToast("免费次数已用完")
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
