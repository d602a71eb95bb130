package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * The two sensitive-word lists as last loaded (JSON of their word maps); a list counts as loaded
 * once it has been stored.
 */
object SpSensitiveWord {
    private const val WORDS = "sensitive_words"
    private const val WORDS_TYPE2 = "sensitive_words_type2"

    @JvmStatic
    fun getWords(): String = SPUtils.get(WORDS, "") as String

    @JvmStatic
    fun saveWords(json: String) = SPUtils.put(WORDS, json)

    @JvmStatic
    fun getWordsType2(): String = SPUtils.get(WORDS_TYPE2, "") as String

    @JvmStatic
    fun saveWordsType2(json: String) = SPUtils.put(WORDS_TYPE2, json)

    /**
     * "Loaded" means a non-empty string is stored, so saving "" makes the list count as not loaded
     * again.
     */
    @JvmStatic
    fun getWordsInit(): Boolean = getWords().isNotEmpty()

    @JvmStatic
    fun getWordsType2Init(): Boolean = getWordsType2().isNotEmpty()
}
