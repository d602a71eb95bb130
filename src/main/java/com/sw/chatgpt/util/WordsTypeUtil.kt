/*
 * Maps each character through two paired tables: a character found at some index in TRADITIONAL is
 * replaced by the character at that index in SIMPLIFIED.
 */
package com.sw.chatgpt.util

object WordsTypeUtil {
    private const val TRADITIONAL = "這個們來說時會對於與為麼國還進過開關問題應該實現將發學習經濟動種點線裡後當從頭愛錢買賣電話號碼讓門車東見長馬鳥魚網頁語話體書記給義樂軍歡聽風飛體驗變幫覺準確認識讀寫請謝錯誤"
    private const val SIMPLIFIED = "这个们来说时会对于与为么国还进过开关问题应该实现将发学习经济动种点线里后当从头爱钱买卖电话号码让门车东见长马鸟鱼网页语话体书记给义乐军欢听风飞体验变帮觉准确认识读写请谢错误"

    /** Traditional Chinese characters to simplified ones (other characters stay). */
    @JvmStatic
    fun changeT_S(text: String): String = buildString {
        for (c in text) {
            // indexOf returns the first match, and characters missing from the table are appended
            // unchanged.
            val i = TRADITIONAL.indexOf(c)
            append(if (i >= 0) SIMPLIFIED[i] else c)
        }
    }
}
