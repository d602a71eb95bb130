/*
 * Wraps one private SharedPreferences file, "share_data", behind static put, get and remove
 * methods that choose the typed accessor from the runtime class of a value. init must run first,
 * because it stores the application context that ChannelHelper.getChannel() reads and opens the
 * file; any read or write before init throws IllegalStateException.
 */
package com.sw.basiclib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static final String FILE_NAME = "share_data";
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static SharedPreferences sp;

    public static void init(Context context) {
        // getApplicationContext() ties the stored context to the process rather than to the
        // activity or service passed in.
        appContext = context.getApplicationContext();
        sp = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * String, Integer, Boolean, Float and Long keep their type, and null removes the key. Anything
     * else, for example a Double 2.5, is stored as the String "2.5".
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply() updates the in-memory values at once, writes to disk in the background and
        // reports no failure.
        editor.apply();
    }

    // The type of defaultValue picks the stored type that is read.
    public static Object get(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        // Reached for a String default, a null default or any other type, so a Double default
        // still reads a String. A key stored under a different type than the default's throws
        // ClassCastException.
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    private static SharedPreferences prefs() {
        if (sp == null) {
            throw new IllegalStateException("SPUtils.init(Context) has not been called");
        }
        return sp;
    }
}
