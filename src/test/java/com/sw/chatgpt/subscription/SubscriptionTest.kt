package com.sw.chatgpt.subscription

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.AppTest
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.standin.StandInUser

/** What the subscription tests share: signing in with a membership, and the screen with its plans. */
abstract class SubscriptionTest : AppTest() {

    /** A signed-in user of [type] (3 = device user) with the given membership, as a login stores it. */
    protected fun signIn(type: Int, status: Int = 1, days: Int = 0): StandInUser {
        val s = server.state()
        val u = s.createUser(type, "id-$type-${System.nanoTime()}", "测试用户", "")
        // Status 2 makes a member for days. Status 3 uses 0 days, which gives a lifetime member.
        // Any other status leaves the user as created.
        if (status == 2) s.makeMember(u, days) else if (status == 3) s.makeMember(u, 0)
        SpUser.saveUserInfo(UserInfoEntity(u.wxId, u.name, "", "", type, 0, u.status, u.outDate, 0, u.userId))
        SpUser.setToken(s.issueToken(u))
        SpUser.setStatus(u.status)
        SpUser.setOutDate(u.outDate)
        return u
    }

    protected fun open(): SubscriptionActivity {
        val activity = launch(SubscriptionActivity::class.java).get()
        // Plans load asynchronously, and tests index into them right away.
        waitFor("plans") { activity.vipAdapter.data.isNotEmpty() }
        return activity
    }
}
