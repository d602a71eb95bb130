/*
 * Gson type token for decoding a Result that wraps a VoiceSceneBean.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean

class VoiceChatViewModelGetCallSceneType : TypeToken<Result<VoiceSceneBean>>()
