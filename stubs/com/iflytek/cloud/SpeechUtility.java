// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): plain stand-in that only keeps the app id.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility instance;

    private final Context context;
    private final String params;
    private final String appId;

    private SpeechUtility(Context context, String params) {
        this.context = context == null ? null : context.getApplicationContext();
        this.params = params;
        String id = null;
        if (params != null) {
            for (String part : params.split(",")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(SpeechConstant.APPID)) {
                    id = part.substring(eq + 1).trim();
                }
            }
        }
        this.appId = id;
    }

    /** params is "appid=XXXX" (further "key=value" pairs separated by commas are kept as given). */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        instance = new SpeechUtility(context, params);
        return instance;
    }

    public static synchronized SpeechUtility getUtility() {
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    public String getParams() {
        return params;
    }

    public Context getContext() {
        return context;
    }
}
