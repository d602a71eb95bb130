/*
 * Prepares an iFlytek SpeechSynthesizer for reading aloud. It clears earlier parameters, picks
 * cloud synthesis, chooses one of two voice names by the english flag, and sets speed, pitch and
 * volume to 50. A null synthesizer is skipped.
 */
package com.sw.chatgpt.core.chat

import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechSynthesizer

/** Read-aloud settings: a Chinese voice, or an English one for text without Chinese. */
class ChatVoiceHelper {
    fun setVoice(speecher: SpeechSynthesizer?, english: Boolean) {
        speecher ?: return
        speecher.setParameter(SpeechConstant.PARAMS, null)
        speecher.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        speecher.setParameter(SpeechConstant.VOICE_NAME, if (english) "catherine" else "xiaoyan")
        speecher.setParameter(SpeechConstant.SPEED, "50")
        speecher.setParameter(SpeechConstant.PITCH, "50")
        speecher.setParameter(SpeechConstant.VOLUME, "50")
    }
}
