package com.sw.basiclib.analysis.tt_event;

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

// Reports app events to the Toutiao (Ocean Engine) ad platform through the app's server.
public class TtEventReportHelper {
    private static final String TAG = "TtEventReportHelper";
    private static final String URL = BaseHttpConfig.MINI_APP_URL + "app/report/tt";

    public static void apiReport(Context context, TtEventEnum event) {
        report(event.name(), SpUser.getToken());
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
