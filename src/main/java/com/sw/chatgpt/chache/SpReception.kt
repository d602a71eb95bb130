/*
 * Keeps four invite-reward booleans in SPUtils storage, one key each, so they persist across
 * launches and this object holds no state of its own. Every getter returns false when its key is
 * unset. Only receptionShow has a side effect: its setter posts a GoodCommentEvent through
 * EventBusHelper.
 */
package com.sw.chatgpt.chache

import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.SPUtils
import com.sw.chatgpt.event.GoodCommentEvent

/*
    邀请奖励
 */
object SpReception {
    private const val RECEPTION_REWARD = "reception_reward"
    private const val CAN_GET_RECEPTION_REWARD = "can_get_reception_reward"
    private const val RECEPTION_REWARD_SHOW = "RECEPTION_REWARD_SHOW"
    private const val RECEPTION_REWARD_TIME = "RECEPTION_REWARD_TIME"

    @JvmStatic
    var receptionTime: Boolean
        get() = SPUtils.get(RECEPTION_REWARD_TIME, false) as Boolean
        set(receptionTime) = SPUtils.put(RECEPTION_REWARD_TIME, receptionTime)

    @JvmStatic
    var reception: Boolean
        get() = SPUtils.get(RECEPTION_REWARD, false) as Boolean
        set(reception) = SPUtils.put(RECEPTION_REWARD, reception)

    @JvmStatic
    var canReception: Boolean
        get() = SPUtils.get(CAN_GET_RECEPTION_REWARD, false) as Boolean
        set(canReception) = SPUtils.put(CAN_GET_RECEPTION_REWARD, canReception)

    @JvmStatic
    var receptionShow: Boolean
        get() = SPUtils.get(RECEPTION_REWARD_SHOW, false) as Boolean
        set(receptionShow) {
            SPUtils.put(RECEPTION_REWARD_SHOW, receptionShow)
            // Posting after the store means a subscriber that reads receptionShow when the event
            // arrives already sees the new value.
            EventBusHelper.post(GoodCommentEvent())
        }
}
