/*
 * Fetches a call scene by id from VoiceService. The result is published through getCallSceneResult
 * instead of being returned, so callers must observe that field.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.Gson
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取通话场景
 */
suspend fun VoiceChatViewModel.getCallScene(id: Int) {
    try {
        val map = HashMap<String, Any>()
        map["id"] = id
        val service = RetrofitUtils.getService(VoiceService::class.java)
        val token = SpUser.getToken()
        val param = CryptoOffsiteUtils.getInstance()
            .encryptMap(Gson().toJson(map))
        val baseResult = service.getChatCallScene(token, param)
        val type = VoiceChatViewModelGetCallSceneType().type
        // The response data is decrypted first, then parsed with the TypeToken subclass so Gson
        // keeps the generic Result<VoiceSceneBean> type.
        val result: Result<VoiceSceneBean> = Gson().fromJson(
            CryptoOffsiteUtils.getInstance().decrypt(baseResult.data)
            , type
        )

        // Success needs resultCode 1, a body and a non-null list; any other response sets the
        // result to null.
        if (result.resultCode == 1 && result.resultBody != null && result.resultBody.list != null) {
            getCallSceneResult.value = result.resultBody
        } else {
            getCallSceneResult.value = null
        }
    } catch (e: java.lang.Exception) {
        ToastUtil.show(e.message)
        getCallSceneResult.value = null
    }
}
