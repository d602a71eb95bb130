package com.sw.chatgpt.util.sensitive

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.chatgpt.chache.SpSensitiveWord

/**
 * Sensitive-word filter. wordTypeMap (newWord.json) maps a level-2 word to the reply shown for it;
 * wordTypeMap2 (reply.json) maps every listed word to its level "1", "2" or "3". Both are kept in
 * SpSensitiveWord when set, and read back from there after a restart.
 */
object SensitiveWordUtil {
    class LevelBean(val isFlag: Boolean, val level: String)

    /**
     * Values parse as Any, so Gson turns JSON numbers into Double. A level must be a JSON string
     * such as "1" to match below.
     */
    private val mapType = object : TypeToken<HashMap<String, Any?>>() {}.type
    private var words: MutableMap<String, Any?>? = null
    private var levels: MutableMap<String, Any?>? = null

    @JvmStatic
    var wordTypeMap: MutableMap<String, Any?>
        get() = words ?: load(SpSensitiveWord.getWords()).also { words = it }
        set(value) {
            words = value
            SpSensitiveWord.saveWords(Gson().toJson(value))
        }

    @JvmStatic
    var wordTypeMap2: MutableMap<String, Any?>
        get() = levels ?: load(SpSensitiveWord.getWordsType2()).also { levels = it }
        set(value) {
            levels = value
            SpSensitiveWord.saveWordsType2(Gson().toJson(value))
        }

    private fun load(json: String): MutableMap<String, Any?> =
        if (json.isEmpty()) HashMap() else Gson().fromJson(json, mapType)

    /** The words of one level found in text. */
    private fun find(text: String, level: String): Set<String> =
        wordTypeMap2.filter { (word, l) -> word.isNotEmpty() && l.toString() == level && text.contains(word) }.keys

    /** Whether text holds a listed word, and the gravest level found: "1", then "3", then "2". */
    @JvmStatic
    fun contains(text: String): LevelBean {
        // Checks "1", then "3", then "2". Text holding levels 2 and 3 therefore reports "3".
        for (level in listOf("1", "3", "2")) {
            if (find(text, level).isNotEmpty()) return LevelBean(true, level)
        }
        return LevelBean(false, "")
    }

    @JvmStatic
    fun getSensitiveWordLevel1(text: String): Set<String> = find(text, "1")

    @JvmStatic
    fun getSensitiveWordLevel2(text: String): Set<String> = find(text, "2")

    @JvmStatic
    fun getSensitiveWordLevel3(text: String): Set<String> = find(text, "3")
}
