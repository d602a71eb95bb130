/*
 * Sends one analytics event to a server URL the caller chooses. report builds a JSON body of the
 * event name and the channel from ChannelHelper, posts it with the token as a header, and only
 * logs the outcome under the caller's tag.
 */
package com.sw.basiclib.analysis;

import com.google.gson.Gson;
import com.silas.log.KLog;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.NoBodyResult;
import com.sw.basiclib.utils.ChannelHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

// Posts one analytics event (with the app's channel) to a report endpoint of the app's server.
public final class EventReport {
    private EventReport() {
    }

    public static void report(String tag, String url, String event, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", event);
        map.put("channel", ChannelHelper.getChannel());
        // The post is asynchronous, so report returns before it finishes; failures never reach the
        // caller and are only logged.
        OkHttpUtils.postString().url(url).content(new Gson().toJson(map)).addHeader("token", token).mediaType(MediaType.parse("application/json; charset=utf-8")).build().execute(new ClassCallBack<NoBodyResult>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(tag + " " + event + " failed: " + e.getMessage());
            }

            @Override
            public void onResponse(NoBodyResult response, int id) {
                KLog.i(tag, event + " " + response);
            }
        });
    }
}
