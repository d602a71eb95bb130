/*
 * parseNetworkResponse reads the body once as a string, and a new Gson builds T from it using the
 * type that resultType finds.
 */
package com.sw.basiclib.http;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

// Parses the body with Gson into the type argument the subclass gives to ClassCallBack.
public abstract class ClassCallBack<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return new Gson().fromJson(response.body().string(), resultType());
    }

    private Type resultType() {
        Class<?> cls = getClass();
        // Climbs to the class that directly extends ClassCallBack. For new
        // ClassCallBack<BodyResult<String>>() {} the loop stops at once and BodyResult<String> is
        // used, so that class must name T concretely.
        while (cls.getSuperclass() != ClassCallBack.class) {
            cls = cls.getSuperclass();
        }
        return ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
