package com.sw.basiclib.analysis.bind_platform_info;

import android.content.Context;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.NoBodyResult;
import com.sw.basiclib.utils.ChannelHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

// Tells the app's server which ad platform channel the signed-in user came from.
public class BindPlatformInfoHelper {
    private static final String TAG = "BindPlatformInfoHelper";
    private static final String URL = BaseHttpConfig.MINI_APP_URL + "app/report/bindInfo";

    public static void bindInfo(Context context, String token) {
        report("BIND_INFO", token);
    }

    private static void report(String event, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", event);
        map.put("channel", ChannelHelper.getChannel());
        OkHttpUtils.postString().url(URL).content(new Gson().toJson(map)).addHeader("token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new ClassCallBack<NoBodyResult>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(TAG + " " + event + " failed: " + e.getMessage());
            }

            @Override
            public void onResponse(NoBodyResult response, int id) {
                KLog.i(TAG, event + " " + response);
            }
        });
    }
}
