/*
 * Runs without a server or an activity: each test either stores SPUtils values or builds request
 * results itself, then calls the helper directly.
 */
package com.sw.chatgpt

import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The rules the start-up jobs rest on: the request encoding, retention days, request outcomes. */
@RunWith(RobolectricTestRunner::class)
class BaseRulesTest {
    private val hour = 60 * 60 * 1000L

    @Test
    fun encryptedRequestMapDecryptsToItsJson() {
        val json = """{"type":3,"name":"问答"}"""
        // encryptMap puts the ciphertext under the key "data"; the ciphertext must differ from the
        // plain JSON and decrypt back to it exactly.
        val data = CryptoOffsiteUtils.getInstance().encryptMap(json)["data"] as String
        assertNotEquals(json, data)
        assertEquals(json, CryptoOffsiteUtils.getInstance().decrypt(data))
    }

    @Test
    fun retentionCountsCalendarDaysAndReportsOnce() {
        // A registration 24 h ago counts as day 2 because the registration day is day 1; a
        // registration 7 days ago gives day 8.
        SPUtils.put("sp_retained_register_time", System.currentTimeMillis() - 24 * hour)
        assertEquals(2, SpRetained.getRegisterDay())
        // Each of these flags is true only on its first query, so the event is reported once.
        assertTrue(SpRetained.isRegisterSecondDay())
        assertFalse(SpRetained.isRegisterSecondDay())
        assertTrue(SpRetained.isRegister24H())
        assertFalse(SpRetained.isRegister24H())
        SPUtils.put("sp_retained_register_time", System.currentTimeMillis() - 7 * 24 * hour)
        assertEquals(8, SpRetained.getRegisterDay())
        // Seven days after registration, the 24-hour flag stays false.
        assertFalse(SpRetained.isRegister24H())
    }

    @Test
    fun requestOutcomesGoToSuccessOrError() {
        val vm = BaseViewModel()
        val seen = mutableListOf<String>()
        // launchOnlyResultBody takes the block, then the success, error and completion callbacks;
        // this lambda records which of them ran.
        fun run(result: () -> BodyResult<String>) = vm.launchOnlyResultBody({ result() },
            { seen += "ok:$it" }, { seen += "error:${it.code}:${it.errMsg}" }, { seen += "done" })
        // resultCode 1 reaches success with the body, and -3 reaches error with its code and
        // message. A thrown exception reaches error with code -1 and the exception's message.
        // Completion follows each of the three.
        run { BodyResult<String>().apply { resultCode = 1; resultBody = "body" } }
        run { BodyResult<String>().apply { resultCode = -3; resultMsg = "no quota" } }
        run { throw IllegalStateException("offline") }
        // The callbacks run on the main looper, so it is idled before the recorded order is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("ok:body", "done", "error:-3:no quota", "done", "error:-1:offline", "done"), seen)
    }
}
