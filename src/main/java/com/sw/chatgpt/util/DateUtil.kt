package com.sw.chatgpt.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {
    /**
     * 86,400,000 ms.
     */
    private const val DAY = 24 * 60 * 60 * 1000L

    /**
     * The time a date string stands for, in ms; 0 when it cannot be read (e.g. empty).
     */
    @JvmStatic
    fun getStringToTimeLong(date: String?, pattern: String): Long {
        // Null, empty and unparseable all give 0, so callers cannot tell those cases apart from a
        // date that parses to exactly 0 ms.
        if (date.isNullOrEmpty()) return 0
        return try {
            // Parsed in the device's default locale and time zone.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(date)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    /**
     * Whole days since the date (positive: already past; 0 within a day either side; negative:
     * still ahead). 0 when the date cannot be read.
     */
    @JvmStatic
    fun calculateDays(date: String?, pattern: String): Int {
        val time = getStringToTimeLong(date, pattern)
        if (time == 0L) return 0
        // Integer division truncates toward zero. 36 h ago gives 1, 12 h ahead gives 0, and 36 h
        // ahead gives -1.
        return ((System.currentTimeMillis() - time) / DAY).toInt()
    }

    /**
     * ms from now until the date; 0 when it is past or cannot be read.
     */
    @JvmStatic
    fun calculateTime(date: String?, pattern: String): Long {
        val time = getStringToTimeLong(date, pattern)
        return if (time == 0L) 0 else maxOf(0L, time - System.currentTimeMillis())
    }
}
