/*
 * Decides whether the app counts as attributed for an app-store build, and answers through a
 * single listener call. It answers true at once for non-store builds, when the caller passes
 * needElse as false, or when openA reports true. Otherwise it gathers whichever device identifiers
 * and user agent it can read, adds the app id, channel and version, and posts them as JSON. A
 * result code of 1 stores the relation with the returned channel and child channel and answers
 * true; any other outcome answers false.
 */
package com.sw.basiclib.analysis.check_relation;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.silas.umeng.OaidHelper;
import com.sw.basiclib.analysis.appstore.AppStoreTfBean;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;
import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.AppStoreHelper;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class CheckRelationHelper {

    /**
     * Gets one answer per checkRelation call: true on the short-circuit or on result code 1, false
     * on a request error or any other response.
     */
    public interface CheckRelationListener {
        void onListen(boolean success);
    }

    private static String URL = (BaseHttpConfig.MINI_APP_URL + "app/checkRelationNew");

    public static void checkRelation(Context context, String appId, boolean needElse, final CheckRelationListener checkRelationListener) {
        // Any one of these three conditions skips the request entirely and answers true.
        if (!needElse || !AppStoreHelper.isAppStore() || SpCheckRelation.openA()) {
            if (checkRelationListener != null) {
                checkRelationListener.onListen(true);
            }
        } else {
            // Identifiers that are empty, or whose read throws, are left out rather than sent
            // blank; appId, channel and appVersion are always put.
            Map map = new HashMap();
            try {
                // The IMEI and MAC reads are wrapped so that a failure only drops that key.
                String imei = UuidHelper.getIMIEStatus(context);
                if (!TextUtils.isEmpty(imei)) {
                    map.put("imei", imei);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String oaid = OaidHelper.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                map.put("oaid", oaid);
            }
            try {
                String mac = UuidHelper.getMacAddress(context);
                if (!TextUtils.isEmpty(mac)) {
                    map.put("mac", mac);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String androidID = UuidHelper.getAndroidId(context);
            if (!TextUtils.isEmpty(androidID)) {
                map.put("androidId", androidID);
            }
            // getUserAgent returns an empty string on failure, which this check then skips.
            String userAgent = getUserAgent(context);
            if (!TextUtils.isEmpty(userAgent)) {
                map.put("ua", userAgent);
            }
            map.put("appId", appId);
            map.put("channel", ChannelHelper.getChannel(context));
            map.put("appVersion", AppInfoUtils.getVersionCode(context));
            KLog.e("dev==fuck==" + map.toString());
            report(map, checkRelationListener);
        }
    }

    private static void report(Map reportMap, final CheckRelationListener checkRelationListener) {
        OkHttpUtils.postString().url(URL).content(new Gson().toJson(reportMap)).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new ClassCallBack<Result<AppStoreTfBean>>() {

            public void onError(Call call, Exception e, int id) {
                KLog.e("dev==fuck==" + e.getMessage());
                if (checkRelationListener != null) {
                    checkRelationListener.onListen(false);
                }
            }

            public void onResponse(Result<AppStoreTfBean> response, int id) {
                KLog.e("dev==fuck==" + response);
                // Values are saved before the listener fires, so a listener that reads the stored
                // channel sees the new value.
                if (response != null && response.getResultCode() == 1) {
                    SpCheckRelation.saveRelation(true);
                    SpCheckRelation.saveChannel(response.getResultBody().getChannel());
                    SpCheckRelation.saveChildChannel(response.getResultBody().getChildChannel());
                    if (checkRelationListener != null) {
                        checkRelationListener.onListen(true);
                    }
                } else if (checkRelationListener != null) {
                    checkRelationListener.onListen(false);
                }
            }
        });
    }

    private static String getUserAgent(Context context) {
        try {
            // A throwaway WebView is built only to read its default user agent string.
            return new WebView(context).getSettings().getUserAgentString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
