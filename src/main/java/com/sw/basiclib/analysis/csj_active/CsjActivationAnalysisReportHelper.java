package com.sw.basiclib.analysis.csj_active;

import android.content.Context;

import com.sw.basiclib.analysis.EventReport;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.http.BaseHttpConfig;

// Reports the app's activation to the CSJ (Pangle) ad platform through the app's server.
public class CsjActivationAnalysisReportHelper {
    private static final String TAG = "CsjActivationReport";
    private static final String URL = BaseHttpConfig.MINI_APP_URL + "app/report/csj";

    /**
     * Each call sends one ACTIVATION report with the stored token; this class does not deduplicate
     * calls.
     */
    public static void reportActivation(Context context) {
        report("ACTIVATION", SpUser.getToken());
    }

    private static void report(String event, String token) {
        EventReport.report(TAG, URL, event, token);
    }
}
