// Stand-in for the okhttputils wrapper library (not served by a registry): runs a built request on the shared OkHttpClient and delivers the result on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    /**
     * Sends the request asynchronously. A 2xx response goes through callback.parseNetworkResponse (on
     * the worker thread) and then onResponse; a non-2xx response, a network failure or a parse
     * exception goes to onError. Both are posted to the main thread. A null callback just sends.
     */
    public void execute(final Callback<?> callback) {
        // A null callback sends silently here, where okhttputils uses its default callback;
        // onBefore and onAfter are never called.
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Handler delivery = utils.getDelivery();
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(delivery, callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) {
                        deliverError(delivery, callback, c, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(delivery, callback, c,
                                new IOException("request failed, response code is: " + response.code()));
                        return;
                    }
                    if (callback != null) {
                        Object result = callback.parseNetworkResponse(response, id);
                        deliverResult(delivery, callback, result);
                    }
                } catch (Exception e) {
                    deliverError(delivery, callback, c, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    private void deliverError(Handler delivery, final Callback<?> callback, final Call c, final Exception e) {
        if (callback == null) {
            return;
        }
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(c, e, id);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliverResult(Handler delivery, final Callback callback, final Object result) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, id);
            }
        });
    }
}
