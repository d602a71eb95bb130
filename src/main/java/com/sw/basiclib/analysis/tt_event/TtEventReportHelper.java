package com.sw.basiclib.analysis.tt_event;

import android.content.Context;

import com.sw.basiclib.analysis.EventReport;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.http.BaseHttpConfig;

// Reports app events to the Toutiao (Ocean Engine) ad platform through the app's server.
public class TtEventReportHelper {
    private static final String TAG = "TtEventReportHelper";
    private static final String URL = BaseHttpConfig.MINI_APP_URL + "app/report/tt";

    /**
     * Sends event.name() with the stored token; when signed out, the empty token is still sent.
     */
    public static void apiReport(Context context, TtEventEnum event) {
        report(event.name(), SpUser.getToken());
    }

    private static void report(String event, String token) {
        EventReport.report(TAG, URL, event, token);
    }
}
