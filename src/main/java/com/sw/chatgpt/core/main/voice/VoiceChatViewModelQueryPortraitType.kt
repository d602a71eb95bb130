/*
 * Gson type token for decoding a Result that wraps a VoicePortraitBean.
 */
package com.sw.chatgpt.core.main.voice

import com.google.gson.reflect.TypeToken
import com.sw.basiclib.http.Result
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitBean

class VoiceChatViewModelQueryPortraitType : TypeToken<Result<VoicePortraitBean>>()
