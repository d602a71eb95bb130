/*
 * Keeps one SoundBean as a Gson JSON string in SPUtils under a single key; get returns null until
 * save has stored something.
 */
package com.sw.chatgpt.util.sound

import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils

/**
 * The last AI voice list loaded from the server.
 */
object SpSound {
    private const val SOUND_LIST = "sp_sound_list"

    @JvmStatic
    fun save(bean: SoundBean) = SPUtils.put(SOUND_LIST, Gson().toJson(bean))

    @JvmStatic
    fun get(): SoundBean? {
        val json = SPUtils.get(SOUND_LIST, "") as String
        return if (json.isEmpty()) null else Gson().fromJson(json, SoundBean::class.java)
    }
}
