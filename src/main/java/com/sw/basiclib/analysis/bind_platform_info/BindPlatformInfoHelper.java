package com.sw.basiclib.analysis.bind_platform_info;

import android.content.Context;

import com.sw.basiclib.analysis.EventReport;
import com.sw.basiclib.http.BaseHttpConfig;

// Tells the app's server which ad platform channel the signed-in user came from.
public class BindPlatformInfoHelper {
    private static final String TAG = "BindPlatformInfoHelper";
    private static final String URL = BaseHttpConfig.MINI_APP_URL + "app/report/bindInfo";

    /**
     * Uses the caller's token rather than the stored one. Each call sends one BIND_INFO report.
     */
    public static void bindInfo(Context context, String token) {
        report("BIND_INFO", token);
    }

    private static void report(String event, String token) {
        EventReport.report(TAG, URL, event, token);
    }
}
