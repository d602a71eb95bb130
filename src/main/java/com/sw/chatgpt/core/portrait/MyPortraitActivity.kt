/*
 * Edits, for each of the user's AI portraits, the name it calls the user and the voice it speaks
 * in. The voice list comes from SpSound when something is kept there, and from the server
 * otherwise. The portraits come from the server, and the first one is selected when they arrive.
 * select copies a portrait's address and voice into the editor. save checks the three inputs,
 * writes them back into the item and sends them. The shared state is portrait, the one being
 * edited, and sounds, which SoundAdapter draws from.
 */
package com.sw.chatgpt.core.portrait

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.portrait.adapter.MyPortraitAdapter
import com.sw.chatgpt.core.portrait.adapter.SoundAdapter
import com.sw.chatgpt.core.portrait.bean.MyPortraitBean
import com.sw.chatgpt.databinding.ActivityMyPortraitBinding
import com.sw.chatgpt.util.sound.SoundBean
import com.sw.chatgpt.util.sound.SpSound

/**
 * 我的AI人像: for each portrait, what it calls the user and the voice it speaks with.
 */
class MyPortraitActivity : BaseMvvmActivity<ActivityMyPortraitBinding, MyPortraitViewModel>() {
    private val portraitAdapter = MyPortraitAdapter()
    /**
     * The same list object is handed to SoundAdapter, so filling or clearing it here changes what
     * the adapter shows after a notify.
     */
    private val sounds = ArrayList<SoundBean.Item>()
    private lateinit var soundAdapter: SoundAdapter
    /**
     * Null until the portraits arrive, and save refuses to send while it is null.
     */
    private var portrait: MyPortraitBean.Item? = null

    override fun getLayout(): Int {
        return R.layout.activity_my_portrait
    }

    override fun initData() {
        binding.rvMyPortrait.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMyPortrait.adapter = portraitAdapter
        soundAdapter = SoundAdapter(this, sounds)
        binding.rvSound.layoutManager = GridLayoutManager(this, 3)
        binding.rvSound.adapter = soundAdapter

        val kept = SpSound.get()?.list
        // With a kept list, the voices exist before the portraits, so select can match soundId at
        // once. Otherwise the soundResult observer matches it when the voices arrive.
        if (kept.isNullOrEmpty()) viewModel.getAiSound() else sounds.addAll(kept)
        viewModel.getMyPortrait()
    }

    override fun initView() {
        initToolBar()
        initTitle("我的AI人像")
    }

    override fun initListener() {
        portraitAdapter.setOnItemClickListener { _, _, position -> select(position) }
        // The chosen voice is shown playing (play.svga) until another one is chosen.
        soundAdapter.setOnItemClickListener { position ->
            sounds.forEachIndexed { i, item -> item.isSpeak = i == position }
        }
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, including the text that select puts into the field, so the
                // adapter always has the current trimmed address.
                soundAdapter.setAddress(s.toString().trim())
            }
        })
        binding.tvSave.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                save()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.portraitResult.observe(this) {
            val list = it?.list
            // A failed request also posts null and ends here, after the view model's error toast.
            if (list.isNullOrEmpty()) {
                ToastUtil.show("暂无AI人像")
            } else {
                portraitAdapter.setNewInstance(list)
                select(0)
            }
        }
        viewModel.soundResult.observe(this) {
            sounds.clear()
            // A null voice list from the server clears the voices.
            sounds.addAll(it.list ?: emptyList())
            // Runs only when a portrait is already selected, and marks that portrait's saved voice
            // as chosen. firstOrNull gives null when soundId is 0 or matches no voice.
            portrait?.let { p -> soundAdapter.setSelectItemData(sounds.firstOrNull { s -> s.id == p.soundId }) }
            soundAdapter.notifyDataSetChanged()
        }
        viewModel.saveResult.observe(this) {
            // A failed save shows the server message from the view model instead.
            if (it) ToastUtil.show("保存成功")
        }
    }

    /**
     * Switching portraits reloads the text field and the voice from the item, so unsaved edits on
     * the previous portrait are dropped. Example: an item with soundId 0 matches no voice, so
     * resetItem clears the voice choice.
     */
    private fun select(position: Int) {
        val item = portraitAdapter.data[position]
        portrait = item
        // The adapter compares each row's position with this value, so the full redraw below moves
        // the highlight.
        portraitAdapter.selectPosition = position
        portraitAdapter.notifyDataSetChanged()
        binding.etAddress.setText(item.address)
        // No voice shows as speaking after a switch.
        sounds.forEach { it.isSpeak = false }
        val chosen = sounds.firstOrNull { it.id == item.soundId }
        if (chosen == null) soundAdapter.resetItem() else soundAdapter.setSelectItemData(chosen)
        soundAdapter.notifyDataSetChanged()
    }

    /**
     * Checks the portrait, then the address, then the voice, in that order. The first missing
     * input is reported and nothing is sent.
     */
    private fun save() {
        val item = portrait
        val address = binding.etAddress.text.toString().trim()
        val sound = soundAdapter.selectItemData
        when {
            item == null -> ToastUtil.show("暂无AI人像")
            address.isEmpty() -> ToastUtil.show("请先输入TA对您的称呼")
            sound == null -> ToastUtil.show("请选择TA的声音")
            else -> {
                // The item is updated before the request, so switching away and back shows the new
                // values whatever the save's outcome.
                item.address = address
                item.soundId = sound.id
                viewModel.savePortraitVoice(item.id, address, sound.id)
            }
        }
    }
}
