/*
 * Sends a saved question and answer to ChatService.addMsgCollection. Title, question, answer and a
 * fixed type of 1 go into a map, which is serialized with Gson, passed through
 * CryptoOffsiteUtils.encryptMap and posted with the stored user token. The server result is
 * returned unchanged.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 加入集合
 */
suspend fun VoiceChatViewModel.addMsgCollection(title : String, question : String, answer : String) : NoBodyResult {
    val map = HashMap<String,Any>()
    map["title"] = title
    map["question"] = question
    map["answer"] = answer
    map["type"] = 1

    val service = RetrofitUtils.getService(ChatService::class.java)
    val userToken = SpUser.getToken()
    val encryptMap = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
    return service.addMsgCollection(userToken,encryptMap)
}
