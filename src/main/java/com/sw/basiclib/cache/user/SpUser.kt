/*
 * Each value is read from and written to SPUtils under its own key. Strings default to the empty
 * string, numbers to 0 and the alert status to false. clear removes every key in KEYS at once,
 * after which checkLogin reads false.
 */
package com.sw.basiclib.cache.user

import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils

/**
 * The signed-in user's session, kept in SPUtils. Each value can be used as a property
 * (`SpUser.token = x`) or through its functions (`SpUser.setToken(x)`, `SpUser.getToken()`);
 * the properties' JVM accessors are renamed so both forms can exist.
 */
object SpUser {
    /**
     * Holds the whole UserInfoEntity as one Gson JSON string, separate from the single-value keys
     * below.
     */
    private const val USER_INFO = "sp_user_info"
    private const val KEY_TOKEN = "sp_user_token"
    private const val KEY_STATUS = "sp_user_status"
    private const val KEY_OUTDATE = "sp_user_outDate"
    private const val KEY_WORDCOUNT = "sp_user_wordCount"
    private const val KEY_COUNTLIMIT = "sp_user_countLimit"
    private const val KEY_TOOLLIMIT = "sp_user_toolLimit"
    private const val KEY_AILIMIT = "sp_user_aiLimit"
    private const val KEY_ASSISTLIMIT = "sp_user_assistLimit"
    private const val KEY_DRAWLIMIT = "sp_user_drawLimit"
    private const val KEY_CALLLIMIT = "sp_user_callLimit"
    private const val KEY_ALERTCOUNT = "sp_user_alertCount"
    private const val KEY_ALERTSTARTTIME = "sp_user_alertStartTime"
    private const val KEY_ALERTENDTIME = "sp_user_alertEndTime"
    private const val KEY_ALERTSTATUS = "sp_user_alertStatus"
    private const val KEY_PHONETOKEN = "sp_user_phoneToken"
    private const val KEY_LASTLOGIN = "sp_user_lastLogin"

    /**
     * clear removes only the keys listed here, so a key added above must also be added to this
     * list to be cleared.
     */
    private val KEYS = listOf(USER_INFO, KEY_TOKEN, KEY_STATUS, KEY_OUTDATE, KEY_WORDCOUNT, KEY_COUNTLIMIT, KEY_TOOLLIMIT, KEY_AILIMIT, KEY_ASSISTLIMIT, KEY_DRAWLIMIT, KEY_CALLLIMIT, KEY_ALERTCOUNT, KEY_ALERTSTARTTIME, KEY_ALERTENDTIME, KEY_ALERTSTATUS, KEY_PHONETOKEN, KEY_LASTLOGIN)

    @JvmStatic
    fun getUserInfo(): UserInfoEntity {
        val json = SPUtils.get(USER_INFO, "") as String
        // With nothing stored, this returns an entity of empty strings and zeros. Otherwise the
        // stored JSON is parsed anew on each call, with no caching.
        return if (json.isEmpty()) UserInfoEntity("", "", "", "", 0, 0, 0, "", 0, 0L)
        else Gson().fromJson(json, UserInfoEntity::class.java)
    }

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfoEntity) = SPUtils.put(USER_INFO, Gson().toJson(userInfo))

    val userInfo: UserInfoEntity
        /**
         * Reparses on every read, since it delegates to getUserInfo.
         */
        @JvmName("userInfoProperty") get() = getUserInfo()

    /** Signed in when a token is stored. */
    @JvmStatic
    fun checkLogin(): Boolean = getToken().isNotEmpty()

    @JvmStatic
    fun clear() = KEYS.forEach { SPUtils.remove(it) }

    @JvmStatic
    fun getToken(): String = SPUtils.get(KEY_TOKEN, "") as String? ?: ""

    @JvmStatic
    fun setToken(value: String?) = SPUtils.put(KEY_TOKEN, value ?: "")

    var token: String
        /**
         * Without the renamed accessors, the property getter would compile to the same JVM
         * signature as getToken() and clash with the function above. From Java, the property is
         * reached as SpUser.INSTANCE.tokenProperty().
         */
        @JvmName("tokenProperty") get() = getToken()
        @JvmName("tokenProperty") set(value) = setToken(value)

    @JvmStatic
    fun getStatus(): Int = SPUtils.get(KEY_STATUS, 0) as Int

    @JvmStatic
    fun setStatus(value: Int) = SPUtils.put(KEY_STATUS, value)

    var status: Int
        @JvmName("statusProperty") get() = getStatus()
        @JvmName("statusProperty") set(value) = setStatus(value)

    @JvmStatic
    fun getOutDate(): String = SPUtils.get(KEY_OUTDATE, "") as String? ?: ""

    @JvmStatic
    fun setOutDate(value: String?) = SPUtils.put(KEY_OUTDATE, value ?: "")

    var outDate: String
        @JvmName("outDateProperty") get() = getOutDate()
        @JvmName("outDateProperty") set(value) = setOutDate(value)

    @JvmStatic
    fun getWordCount(): Int = SPUtils.get(KEY_WORDCOUNT, 0) as Int

    @JvmStatic
    fun setWordCount(value: Int) = SPUtils.put(KEY_WORDCOUNT, value)

    var wordCount: Int
        @JvmName("wordCountProperty") get() = getWordCount()
        @JvmName("wordCountProperty") set(value) = setWordCount(value)

    /**
     * The limit values below are plain Ints; nothing here checks their range or changes them
     * between set and get.
     */
    @JvmStatic
    fun getCountLimit(): Int = SPUtils.get(KEY_COUNTLIMIT, 0) as Int

    @JvmStatic
    fun setCountLimit(value: Int) = SPUtils.put(KEY_COUNTLIMIT, value)

    var countLimit: Int
        @JvmName("countLimitProperty") get() = getCountLimit()
        @JvmName("countLimitProperty") set(value) = setCountLimit(value)

    @JvmStatic
    fun getToolLimit(): Int = SPUtils.get(KEY_TOOLLIMIT, 0) as Int

    @JvmStatic
    fun setToolLimit(value: Int) = SPUtils.put(KEY_TOOLLIMIT, value)

    var toolLimit: Int
        @JvmName("toolLimitProperty") get() = getToolLimit()
        @JvmName("toolLimitProperty") set(value) = setToolLimit(value)

    @JvmStatic
    fun getAiLimit(): Int = SPUtils.get(KEY_AILIMIT, 0) as Int

    @JvmStatic
    fun setAiLimit(value: Int) = SPUtils.put(KEY_AILIMIT, value)

    var aiLimit: Int
        @JvmName("aiLimitProperty") get() = getAiLimit()
        @JvmName("aiLimitProperty") set(value) = setAiLimit(value)

    @JvmStatic
    fun getAssistLimit(): Int = SPUtils.get(KEY_ASSISTLIMIT, 0) as Int

    @JvmStatic
    fun setAssistLimit(value: Int) = SPUtils.put(KEY_ASSISTLIMIT, value)

    var assistLimit: Int
        @JvmName("assistLimitProperty") get() = getAssistLimit()
        @JvmName("assistLimitProperty") set(value) = setAssistLimit(value)

    @JvmStatic
    fun getDrawLimit(): Int = SPUtils.get(KEY_DRAWLIMIT, 0) as Int

    @JvmStatic
    fun setDrawLimit(value: Int) = SPUtils.put(KEY_DRAWLIMIT, value)

    var drawLimit: Int
        @JvmName("drawLimitProperty") get() = getDrawLimit()
        @JvmName("drawLimitProperty") set(value) = setDrawLimit(value)

    @JvmStatic
    fun getCallLimit(): Int = SPUtils.get(KEY_CALLLIMIT, 0) as Int

    @JvmStatic
    fun setCallLimit(value: Int) = SPUtils.put(KEY_CALLLIMIT, value)

    var callLimit: Int
        @JvmName("callLimitProperty") get() = getCallLimit()
        @JvmName("callLimitProperty") set(value) = setCallLimit(value)

    @JvmStatic
    fun getAlertCount(): Int = SPUtils.get(KEY_ALERTCOUNT, 0) as Int

    @JvmStatic
    fun setAlertCount(value: Int) = SPUtils.put(KEY_ALERTCOUNT, value)

    var alertCount: Int
        @JvmName("alertCountProperty") get() = getAlertCount()
        @JvmName("alertCountProperty") set(value) = setAlertCount(value)

    @JvmStatic
    fun getAlertStartTime(): String = SPUtils.get(KEY_ALERTSTARTTIME, "") as String? ?: ""

    @JvmStatic
    fun setAlertStartTime(value: String?) = SPUtils.put(KEY_ALERTSTARTTIME, value ?: "")

    var alertStartTime: String
        @JvmName("alertStartTimeProperty") get() = getAlertStartTime()
        @JvmName("alertStartTimeProperty") set(value) = setAlertStartTime(value)

    @JvmStatic
    fun getAlertEndTime(): String = SPUtils.get(KEY_ALERTENDTIME, "") as String? ?: ""

    @JvmStatic
    fun setAlertEndTime(value: String?) = SPUtils.put(KEY_ALERTENDTIME, value ?: "")

    var alertEndTime: String
        @JvmName("alertEndTimeProperty") get() = getAlertEndTime()
        @JvmName("alertEndTimeProperty") set(value) = setAlertEndTime(value)

    @JvmStatic
    fun getAlertStatus(): Boolean = SPUtils.get(KEY_ALERTSTATUS, false) as Boolean

    @JvmStatic
    fun setAlertStatus(value: Boolean) = SPUtils.put(KEY_ALERTSTATUS, value)

    var alertStatus: Boolean
        @JvmName("alertStatusProperty") get() = getAlertStatus()
        @JvmName("alertStatusProperty") set(value) = setAlertStatus(value)

    @JvmStatic
    fun getPhoneToken(): String = SPUtils.get(KEY_PHONETOKEN, "") as String? ?: ""

    @JvmStatic
    fun setPhoneToken(value: String?) = SPUtils.put(KEY_PHONETOKEN, value ?: "")

    var phoneToken: String
        @JvmName("phoneTokenProperty") get() = getPhoneToken()
        @JvmName("phoneTokenProperty") set(value) = setPhoneToken(value)

    @JvmStatic
    fun getLastLogin(): Int = SPUtils.get(KEY_LASTLOGIN, 0) as Int

    @JvmStatic
    fun setLastLogin(value: Int) = SPUtils.put(KEY_LASTLOGIN, value)

    var lastLogin: Int
        /**
         * As with every property here, both accessors go to SPUtils on each use, so reads reflect
         * writes made through either form.
         */
        @JvmName("lastLoginProperty") get() = getLastLogin()
        @JvmName("lastLoginProperty") set(value) = setLastLogin(value)
}
