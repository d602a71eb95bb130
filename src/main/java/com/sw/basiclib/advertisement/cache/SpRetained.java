package com.sw.basiclib.advertisement.cache;

import com.sw.basiclib.utils.SPUtils;

import java.util.Calendar;

// Retention since the first launch, which is taken as the registration time.
public class SpRetained {
    private static final String REGISTER_TIME = "sp_retained_register_time";
    private static final String SECOND_DAY_REPORTED = "sp_retained_second_day_reported";
    private static final String H24_REPORTED = "sp_retained_24h_reported";
    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * The first call stores the current time as the registration time; every later call returns
     * that stored value.
     */
    public static long getRegisterTime() {
        long time = (Long) SPUtils.get(REGISTER_TIME, 0L);
        if (time == 0L) {
            time = System.currentTimeMillis();
            SPUtils.put(REGISTER_TIME, time);
        }
        return time;
    }

    // 1 on the registration day, 2 on the next calendar day, and so on.
    public static int getRegisterDay() {
        // Rounding absorbs midnight-to-midnight spans that are not whole days, e.g. 23 or 25 hours
        // across a clock change still count as 1 day.
        long days = Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(getRegisterTime())) / (24.0 * HOUR));
        return (int) days + 1;
    }

    // True once: on the first check made on the day after registration.
    public static boolean isRegisterSecondDay() {
        if (getRegisterDay() != 2 || (Boolean) SPUtils.get(SECOND_DAY_REPORTED, false)) {
            return false;
        }
        // The flag is stored before returning true, so any later check, even on the same day,
        // returns false.
        SPUtils.put(SECOND_DAY_REPORTED, true);
        return true;
    }

    // True once: on the first check made 24 to 48 hours after registration.
    public static boolean isRegister24H() {
        // A clock set back before registration makes this negative, which the first test rejects.
        long elapsed = System.currentTimeMillis() - getRegisterTime();
        if (elapsed < 24 * HOUR || elapsed >= 48 * HOUR || (Boolean) SPUtils.get(H24_REPORTED, false)) {
            return false;
        }
        SPUtils.put(H24_REPORTED, true);
        return true;
    }

    /**
     * Local midnight of the instant, in the device's default time zone.
     */
    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
