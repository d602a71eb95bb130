/*
 * Reports an install-attribution binding for builds on the huawei channel. init must run first to
 * set the channel flag. bindHuawei then reads the market's attribution row for this package
 * through a content provider, merges its track fields with the OAID into one map, and posts that
 * map as JSON with the token set by updateToken. A success response persists a bound flag so later
 * calls skip the work, and failures are retried a limited number of times.
 */
package com.sw.basiclib.analysis.appstore.huawei;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.silas.umeng.OaidHelper;
import com.sw.basiclib.analysis.appstore.AppStoreTfBean;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result;
import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.ChannelHelper;
import com.yl.lib.privacy_proxy.PrivacyProxyResolver;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaweiTfHelper {
    /**
     * Column positions in the attribution cursor; the track id sits at index 4, which is why
     * getTrackId requires more than four columns.
     */
    private static final int INDEX_ENTER_AG_TIME = 1;
    private static final int INDEX_INSTALLED_FINISH_TIME = 2;
    private static final int INDEX_START_DOWNLOAD_TIME = 3;
    private static final int INDEX_TRACKID = 4;
    private static String TAG = "HuaweiTfHelper";
    /**
     * Built once, when the class loads, from the base URL as it is at that moment.
     */
    private static String URL_BIND_HUAWEI = (BaseHttpConfig.MINI_APP_URL + "app/bindHuawei");
    private static boolean mIsHuawei = false;
    /**
     * Sent as the token header; it stays empty until updateToken is called.
     */
    private static String mToken = "";

    /**
     * Must run before bindHuawei: the flag defaults to false, so without this call no bind is ever
     * sent.
     */
    public static void init() {
        if (TextUtils.equals("huawei", ChannelHelper.getChannel())) {
            mIsHuawei = true;
        } else {
            mIsHuawei = false;
        }
    }

    public static void bindHuawei(Context context) {
        // Returns early once a previous bind has succeeded, or when the channel is not huawei.
        if (!SpHuaweiTf.isBind() && mIsHuawei) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("oaid", OaidHelper.getOaid(context));
            // Fills the map synchronously on the calling thread before the request; if the lookup
            // fails, the map carries only the OAID.
            getTrackId(context, AppInfoUtils.getPackageName(context), map);
            // A retry value of 1 allows at most two requests: the first one, then one repeat at 0,
            // because a call with -1 does nothing.
            reportBindHuawei(URL_BIND_HUAWEI, map, 1);
        }
    }

    /**
     * Counts retry down on network errors and on result code -1; any other code that is not 1 ends
     * the chain without saving the flag.
     */
    private static void reportBindHuawei(final String url, final Map map, final int retry) {
        if (retry >= 0) {
            OkHttpUtils.postString().url(url).content(new Gson().toJson(map)).addHeader("token", mToken).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new ClassCallBack<Result<AppStoreTfBean>>() {

                public void onError(Call call, Exception e, int id) {
                    KLog.e("dev==fuck==" + e.getMessage());
                    HuaweiTfHelper.reportBindHuawei(url, map, retry - 1);
                }

                public void onResponse(Result<AppStoreTfBean> response, int id) {
                    if (response != null) {
                        KLog.e("dev==fuck==" + response.toString());
                    }
                    if (response != null && response.getResultCode() == 1) {
                        // Persisting the flag makes every later bindHuawei call return early.
                        SpHuaweiTf.saveBind();
                    } else if (response != null && response.getResultCode() == -1) {
                        HuaweiTfHelper.reportBindHuawei(url, map, retry - 1);
                    }
                }
            });
        }
    }

    public static void updateToken(String token) {
        mToken = token;
    }

    // Reads the AppGallery install attribution for the package and copies its fields into the map.
    private static void getTrackId(Context context, String packageName, HashMap<String, Object> map) {
        Cursor cursor = null;
        String trackId = null;
        try {
            // The package name goes in as the selection argument, so the provider returns this
            // app's row.
            cursor = PrivacyProxyResolver.Proxy.query(context.getContentResolver(), Uri.parse("content://com.huawei.appmarket.commondata/item/5"), null, null, new String[]{packageName}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                KLog.i(TAG, "packageName= " + packageName);
                // With four or fewer columns the track-id column is absent, so trackId stays null
                // and the map gets no track fields.
                if (cursor.getColumnCount() > 4) {
                    KLog.e(TAG + "enter AppGallery time = " + cursor.getString(INDEX_ENTER_AG_TIME));
                    KLog.e(TAG + "installed time = " + cursor.getString(INDEX_INSTALLED_FINISH_TIME));
                    KLog.e(TAG + "download time = " + cursor.getString(INDEX_START_DOWNLOAD_TIME));
                    KLog.e(TAG + "track id = " + cursor.getString(INDEX_TRACKID));
                    trackId = cursor.getString(INDEX_TRACKID);
                } else {
                    KLog.e(TAG + "AppGallery not support");
                }
            }
            if (cursor == null) {
                return;
            }
        } catch (Exception e) {
            // Reached on an Exception: with no cursor it returns; with a cursor it falls through
            // to close it and goes on with any trackId already read.
            if (cursor == null) {
                return;
            }
        } catch (Throwable t) {
            // Throwables that are not Exceptions still close the cursor before they propagate.
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        cursor.close();
        if (!TextUtils.isEmpty(trackId)) {
            try {
                // The track id is itself a JSON object whose fields feed the report body.
                JSONObject trackIdJSON = new JSONObject(trackId);
                KLog.e(TAG + "json channel id = " + trackIdJSON.opt("channel"));
                KLog.e(TAG + "json callback = " + trackIdJSON.opt("callback"));
                KLog.e(TAG + "json taskid = " + trackIdJSON.opt("taskid"));
                KLog.e(TAG + "json subTaskId = " + trackIdJSON.opt("subTaskId"));
                KLog.e(TAG + "json RTAID = " + trackIdJSON.opt("RTAID"));
                // getString throws on a missing key, so the puts stop at the first absent field.
                // For example, if taskid is missing, the map keeps only channel and callback.
                map.put("channel", trackIdJSON.getString("channel"));
                map.put("callback", trackIdJSON.getString("callback"));
                // The JSON key taskid is sent under the name taskId.
                map.put("taskId", trackIdJSON.getString("taskid"));
                map.put("subTaskId", trackIdJSON.getString("subTaskId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
