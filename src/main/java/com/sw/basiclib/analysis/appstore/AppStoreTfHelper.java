/*
 * Ties the install to its app-store platform and reports retention through EventReport to one
 * fixed endpoint. bindPlatform hands HuaweiTfHelper whatever token SpUser holds at call time,
 * which is the empty string before any token is stored, and then runs the relation check for this
 * app's own package.
 */
package com.sw.basiclib.analysis.appstore;

import android.content.Context;

import com.sw.basiclib.analysis.EventReport;
import com.sw.basiclib.analysis.appstore.huawei.HuaweiTfHelper;
import com.sw.basiclib.analysis.check_relation.CheckRelationHelper;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.utils.AppInfoUtils;

// App-store attribution: binds the install to its store campaign and reports next-day retention.
public class AppStoreTfHelper {
    private static final String TAG = "AppStoreTfHelper";
    private static final String URL = BaseHttpConfig.MINI_APP_URL + "app/report/appstore";

    public static void bindPlatform(Context context) {
        HuaweiTfHelper.init();
        HuaweiTfHelper.updateToken(SpUser.getToken());
        HuaweiTfHelper.bindHuawei(context);
        CheckRelationHelper.checkRelation(context, AppInfoUtils.getPackageName(context), true, null);
    }

    /**
     * The event string is fixed, and the context argument is not used.
     */
    public static void reportRetainedNextDay(Context context) {
        report("RetainedNextDay", SpUser.getToken());
    }

    private static void report(String event, String token) {
        EventReport.report(TAG, URL, event, token);
    }
}
