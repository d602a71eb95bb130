/*
 * Runs the call screen. Scene kinds and scenes come from two lists, and holding the talk button
 * records speech through the iFlytek recognizer, whose text goes to the view model as a question.
 * The streamed answer is shown and spoken by the synthesizer. Each completed read-aloud is
 * reported, the view model writes the returned quotas into SpUser, and this screen then redraws
 * callLimit from there. Non-members without uses left get the VIP dialog instead of recording.
 */
package com.sw.chatgpt.core.main.voice

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.adapter.CallSceneAdapter
import com.sw.chatgpt.core.main.voice.adapter.CallSceneTypeAdapter
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitBean
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean
import com.sw.chatgpt.databinding.FragmentVoiceChatBinding
import com.sw.chatgpt.util.sound.SpSound
import com.sw.chatgpt.helper.VIPDialogHelper
import org.json.JSONObject

/**
 * The 视频 tab: a call with the user's AI portrait. Hold to speak, the question is answered through
 * the chat stream and read aloud in the portrait's voice; each read-aloud uses one call.
 */
class VoiceChatFragment : BaseMvvmFragment<FragmentVoiceChatBinding, VoiceChatViewModel>() {
    private val typeAdapter = CallSceneTypeAdapter()
    private val sceneAdapter = CallSceneAdapter()
    private var scene: VoiceSceneBean.Item? = null
    private var portrait: VoicePortraitBean? = null
    /**
     * question and answer hold the last exchange; answer is cleared on each new question, so
     * collecting is refused until its answer arrives.
     */
    private var question = ""
    private var answer = ""
    /**
     * True only until the first initResume, which then asks for the limits with first = true.
     */
    private var firstShow = true
    /**
     * Collects the recognized words of one hold; it is cleared when a hold starts and after the
     * last result is sent.
     */
    private val heard = StringBuilder()
    private lateinit var recognizer: SpeechRecognizer
    private lateinit var synthesizer: SpeechSynthesizer

    /** Recognition results ("ws" words of the iFlytek JSON); the last one sends the question. */
    val recognizerListener = object : RecognizerListener {
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {}

        override fun onBeginOfSpeech() {}

        override fun onEndOfSpeech() {}

        // Each result holds a "ws" array of words, and the "w" of each word's first "cw" candidate
        // is taken; e.g. ws = [{cw:[{w:"你好"}]},{cw:[{w:"吗"}]}] appends "你好吗". A result without ws
        // adds nothing.
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            val ws = JSONObject(results.resultString).optJSONArray("ws")
            for (i in 0 until (ws?.length() ?: 0)) {
                heard.append(ws!!.getJSONObject(i).getJSONArray("cw").getJSONObject(0).optString("w"))
            }
            // Only the last result sends the whole text, so a phrase split over several results is
            // asked once.
            if (isLast) {
                ask(heard.toString())
                heard.setLength(0)
            }
        }

        override fun onError(error: SpeechError) {
            ToastUtil.show(error.getPlainDescription(false))
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
    }

    override fun getLayout() = R.layout.fragment_voice_chat

    override fun initView() {
        binding.rvSceneType.adapter = typeAdapter
        binding.rvScene.adapter = sceneAdapter
        recognizer = SpeechRecognizer.createRecognizer(requireContext(), null)
        synthesizer = SpeechSynthesizer.createSynthesizer(requireContext(), null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        typeAdapter.setOnItemClickListener { _, _, position -> chooseType(typeAdapter.data[position].id) }
        sceneAdapter.setOnItemClickListener { _, _, position ->
            scene = sceneAdapter.data[position]
            binding.tvScene.text = scene!!.title
            binding.tvAnswer.text = scene!!.content
        }
        // Returning true takes every event of the gesture, so the UP or CANCEL that stops
        // recording reaches this listener.
        binding.tvHoldTalk.setOnTouchListener { _, event ->
            when (event.action) {
                // A refused press does not start recording, but its release still calls
                // stopListening.
                MotionEvent.ACTION_DOWN -> if (canCall()) {
                    heard.setLength(0)
                    recognizer.startListening(recognizerListener)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> recognizer.stopListening()
            }
            true
        }
        binding.tvCollect.setOnClickListener {
            // Both parts are needed: a question whose answer has not arrived yet cannot be saved.
            if (question.isEmpty() || answer.isEmpty()) {
                ToastUtil.show("暂无可收藏的对话")
            } else {
                viewModel.collect(scene?.title ?: question, question, answer)
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getCallSceneTypesResult.observe(viewLifecycleOwner) {
            typeAdapter.setNewInstance(it?.list)
            it?.list?.firstOrNull()?.let { first -> chooseType(first.id) }
        }
        viewModel.getCallSceneResult.observe(viewLifecycleOwner) {
            sceneAdapter.setNewInstance(it?.list)
        }
        viewModel.queryPortraitResult.observe(viewLifecycleOwner) {
            portrait = it
            // No portrait, or a failed lookup, shows the placeholder; the read-aloud then uses the
            // default voice.
            if (it == null) {
                binding.tvPortraitName.text = "还没有AI人像，去「我的」添加"
                binding.ivPortrait.setImageResource(R.color.gray_eeeeee)
            } else {
                binding.tvPortraitName.text = it.name
                Glide.with(this).load(it.imgUrl).into(binding.ivPortrait)
            }
        }
        // Both results only trigger a redraw, because the view model has already written the
        // quotas into SpUser, which showCallLimit reads. A refused record posts null, and the old
        // count stays shown.
        viewModel.getLimitCountResult.observe(viewLifecycleOwner) { showCallLimit() }
        viewModel.addTtsRecordResult.observe(viewLifecycleOwner) { showCallLimit() }
        viewModel.answerResult.observe(viewLifecycleOwner) {
            answer = it
            binding.tvAnswer.text = it
            speak(it)
        }
        viewModel.answerFailResult.observe(viewLifecycleOwner) {
            // -3 opens the VIP dialog; any other failure shows its message.
            if (it.code == -3) refuse() else ToastUtil.show(it.errMsg)
        }
        viewModel.addMsgCollectionResult.observe(viewLifecycleOwner) {
            if (it) ToastUtil.show("收藏成功")
        }
    }

    /** Loads on each showing of the tab (the session may be newer than the page). */
    override fun initResume() {
        // Scene kinds load only while the list is still empty; the portrait and the limits reload
        // on every call.
        if (typeAdapter.data.isEmpty()) viewModel.requestCallSceneTypes()
        viewModel.requestPortrait()
        viewModel.requestLimitCount(firstShow)
        firstShow = false
    }

    override fun onDestroyView() {
        recognizer.destroy()
        synthesizer.destroy()
        super.onDestroyView()
    }

    private fun chooseType(id: Int) {
        // Rebinding all rows moves the selected state, since each row compares its id with
        // selectId.
        typeAdapter.selectId = id
        typeAdapter.notifyDataSetChanged()
        viewModel.requestCallScene(id)
    }

    private fun ask(text: String) {
        // Blank text (nothing heard) sends nothing and keeps the last exchange.
        if (text.isBlank()) return
        question = text
        answer = ""
        binding.tvQuestion.text = text
        binding.tvAnswer.text = ""
        viewModel.sendQuestion(text)
    }

    /** Reads the answer aloud in the portrait's voice; a finished read-aloud is recorded. */
    private fun speak(text: String) {
        // Takes the voice of the cached sound whose id equals the portrait's soundId; with no
        // portrait or no match it falls back to "xiaoyan".
        val voice = SpSound.get()?.list?.firstOrNull { it.id == portrait?.soundId }?.voiceName
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, voice ?: "xiaoyan")
        // The start time in milliseconds serves as the record id sent when speaking ends.
        val chatId = System.currentTimeMillis().toString()
        synthesizer.startSpeaking(text, object : SynthesizerListener {
            override fun onSpeakBegin() {}

            override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {}

            override fun onSpeakPaused() {}

            override fun onSpeakResumed() {}

            override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {}

            override fun onCompleted(error: SpeechError?) {
                // Only a read-aloud that ends without error is recorded, and so costs a use.
                if (error == null) viewModel.requestAddTtsRecord(chatId)
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        })
    }

    private fun isMember() = SpUser.status == 2 || SpUser.status == 3

    /** Members call freely; others while call uses are left. */
    private fun canCall(): Boolean {
        // E.g. status 1 with callLimit 0 opens the VIP dialog and records nothing; status 2
        // records whatever callLimit is.
        if (isMember() || SpUser.callLimit > 0) return true
        refuse()
        return false
    }

    private fun refuse() {
        VIPDialogHelper.openVip(requireActivity() as BaseActivity, 1)
    }

    private fun showCallLimit() {
        binding.tvCallLimit.visibility = if (isMember()) View.GONE else View.VISIBLE
        binding.tvCallLimit.text = "剩余通话次数：" + SpUser.callLimit
    }
}
