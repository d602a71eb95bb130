/*
 * Puts chatId into a one-entry map under the key contentId, serializes it with Gson and passes it
 * through CryptoOffsiteUtils.encryptMap. It then sends it with the stored token to
 * VoiceService.addTtsRecord and returns the CountLimitBean result as is.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.chat.bean.CountLimitBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 添加tts
 */
suspend fun VoiceChatViewModel.addTtsRecord(chatId: String ) : BodyResult<CountLimitBean> {

    val map = HashMap<String,Any>()

    map["contentId"] = chatId

    val service = RetrofitUtils.getService(VoiceService::class.java)
    val userToken = SpUser.getToken()
    val encryptMap = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    return service.addTtsRecord(userToken,encryptMap)
}
