package com.sw.basiclib.analysis.appstore;

import android.content.Context;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.sw.basiclib.analysis.appstore.huawei.HuaweiTfHelper;
import com.sw.basiclib.analysis.check_relation.CheckRelationHelper;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.NoBodyResult;
import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.ChannelHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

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

    public static void reportRetainedNextDay(Context context) {
        report("RetainedNextDay", SpUser.getToken());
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
