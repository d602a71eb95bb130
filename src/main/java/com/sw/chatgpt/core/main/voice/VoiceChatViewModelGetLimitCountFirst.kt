/*
 * Makes the same request as getLimitCount: the stored token goes to ChatService.getLimitCount, and
 * the CountLimitBean result is returned as is.
 */
package com.sw.chatgpt.core.main.voice

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.chat.bean.CountLimitBean
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取对话次数限制
 */
suspend fun VoiceChatViewModel.getLimitCountFirst(): BodyResult<CountLimitBean> {

    val service = RetrofitUtils.getService(ChatService::class.java)
    val userToken = SpUser.getToken()
    return service.getLimitCount(userToken)
}
