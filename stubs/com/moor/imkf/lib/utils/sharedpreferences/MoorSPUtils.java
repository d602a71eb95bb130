// Stand-in for the 7moor customer-service SDK's preference store (not served by a registry): stores into a SharedPreferences file of the application Context given to init().
package com.moor.imkf.lib.utils.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class MoorSPUtils {
    private static final String FILE = "moor_sp";
    private static final MoorSPUtils INSTANCE = new MoorSPUtils();
    private static Context appContext;

    private MoorSPUtils() {
    }

    /** Must be called once (e.g. from Application.onCreate); before that, put() is dropped and get returns the default. */
    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static MoorSPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context ctx = appContext;
        return ctx == null ? null : ctx.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** Stores value under key; commit=true writes synchronously, false asynchronously. */
    public void put(String key, String value, boolean commit) {
        SharedPreferences sp = prefs();
        if (sp == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit().putString(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public String getString(String key, String defValue) {
        SharedPreferences sp = prefs();
        return sp == null ? defValue : sp.getString(key, defValue);
    }
}
