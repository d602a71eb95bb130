/*
 * Records speech with an iFlytek cloud recognizer while the dialog is open and passes the
 * recognised text to a listener. initView registers for EventBus events, sets Mandarin with JSON
 * results, and starts listening at once. Partial results are appended to one buffer, and the last
 * one dismisses the dialog and delivers the whole text. A StopListenEvent stops the recording;
 * onDestroyView unregisters and cancels.
 */
package com.sw.chatgpt.core.chat.dialog

import android.os.Bundle
import android.widget.TextView
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.google.gson.JsonParser
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Listens while the talk button is held (speech recognition); the recognised text goes to the listener. */
class StartListenDialog : BaseDialogFragment() {
    private var listener: SingleParameterListener<String>? = null
    private var recognizer: SpeechRecognizer? = null
    private val text = StringBuilder()

    fun setListener(listener: SingleParameterListener<String>): StartListenDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_start_listen

    override fun setWidth(): Float = 0.6f

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_listen_tip)?.text = "正在聆听，松开结束"
        // Registered before listening starts, so a stop event sent right after is still handled.
        EventBusHelper.register(this)
        recognizer = SpeechRecognizer.createRecognizer(requireContext(), null)
        // Null for PARAMS clears parameters left from an earlier session before the new ones are
        // set.
        recognizer?.setParameter(SpeechConstant.PARAMS, null)
        recognizer?.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD)
        recognizer?.setParameter(SpeechConstant.RESULT_TYPE, "json")
        recognizer?.setParameter(SpeechConstant.LANGUAGE, "zh_cn")
        recognizer?.setParameter(SpeechConstant.ASR_PTT, "1")
        recognizer?.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {}

            override fun onBeginOfSpeech() {}

            override fun onEndOfSpeech() {}

            override fun onResult(results: RecognizerResult, isLast: Boolean) {
                // iat JSON: {"ws":[{"cw":[{"w":"..."}]}, ...]}
                for (ws in JsonParser().parse(results.resultString).asJsonObject.getAsJsonArray("ws")) {
                    // Only the first candidate word of each segment is kept; for example, segments
                    // 你 and 好 append 你好.
                    text.append(ws.asJsonObject.getAsJsonArray("cw")[0].asJsonObject.get("w").asString)
                }
                if (isLast) {
                    dismissAllowingStateLoss()
                    listener?.onConfirm(text.toString())
                }
            }

            // Any error ends the session without calling the listener, so no partial text is
            // delivered.
            override fun onError(error: SpeechError?) {
                ToastUtil.show("没有听清，请重试")
                dismissAllowingStateLoss()
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        })
    }

    override fun initListener() {}

    override fun initResponseListener() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopListenEvent(event: StopListenEvent) {
        // stopListening ends the recording but still lets the final onResult arrive; cancel, used
        // below, drops it.
        recognizer?.stopListening()
    }

    override fun onDestroyView() {
        EventBusHelper.unregister(this)
        // Cancelled so that no result arrives after the view is gone.
        recognizer?.cancel()
        super.onDestroyView()
    }
}
