// Stand-in for the maker's toast helper (not served by a registry): shows android.widget.Toast with the application Context given to init().
package com.silas.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastUtil {
    private static Context appContext;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /** Must be called once (e.g. from Application.onCreate); before that every call is dropped. */
    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static void show(String msg) {
        post(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showAtCenter(String msg) {
        post(msg, Toast.LENGTH_SHORT, true);
    }

    /** A warning shown longer and centred. */
    public static void showAlert(String msg) {
        post(msg, Toast.LENGTH_LONG, true);
    }

    private static void post(final String msg, final int duration, final boolean center) {
        final Context ctx = appContext;
        if (ctx == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(ctx, msg, duration);
                if (center) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
