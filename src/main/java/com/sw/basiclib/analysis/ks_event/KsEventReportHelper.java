/*
 * Posts a chosen KsEventEnum, by its constant name, to the app/report/ks endpoint through
 * EventReport. It uses the token SpUser holds at call time, which is empty when none is stored.
 * The context argument is unused.
 */
package com.sw.basiclib.analysis.ks_event;

import android.content.Context;

import com.sw.basiclib.analysis.EventReport;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.http.BaseHttpConfig;

// Reports app events to the Kuaishou ad platform through the app's server.
public class KsEventReportHelper {
    private static final String TAG = "KsEventReportHelper";
    private static final String URL = BaseHttpConfig.MINI_APP_URL + "app/report/ks";

    public static void apiReport(Context context, KsEventEnum event) {
        report(event.name(), SpUser.getToken());
    }

    private static void report(String event, String token) {
        EventReport.report(TAG, URL, event, token);
    }
}
