/*
 * Reports true only when the app is ChatEveZhiNengLiaoTian or ChatRenGongZhiNengZhuShou and
 * ChannelHelper returns exactly "qq"; TextUtils.equals yields false for a null channel.
 */
package com.sw.chatgpt.util

import android.text.TextUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.config.APP
import com.sw.chatgpt.config.ConfigManager

object TencentTfHelper {

    /**
     * 是否是腾讯体服
     */
    fun isTencentTf(): Boolean {
        return (ConfigManager.app == APP.ChatEveZhiNengLiaoTian || ConfigManager.app == APP.ChatRenGongZhiNengZhuShou) && TextUtils.equals(
            "qq", ChannelHelper.getChannel()
        )
    }
}
