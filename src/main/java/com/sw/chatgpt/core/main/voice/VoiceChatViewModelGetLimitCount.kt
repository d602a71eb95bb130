/*
 * Sends only the stored user token to ChatService.getLimitCount, with no encrypted body, and
 * returns the CountLimitBean result unchanged.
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
suspend fun VoiceChatViewModel.getLimitCount(): BodyResult<CountLimitBean> {

    val service = RetrofitUtils.getService(ChatService::class.java)
    val userToken = SpUser.getToken()
    return service.getLimitCount(userToken)
}
