/*
 * Hands out Retrofit service proxies that all share one Retrofit, built on first use with a
 * default OkHttp client and Gson for request and response bodies.
 */
package com.sw.chatgpt.http

import com.sw.basiclib.http.BaseHttpConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit on the app's own host; built on first use.
 */
object RetrofitUtils {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BaseHttpConfig.MINI_APP_URL)
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmStatic
    fun <T> getService(cls: Class<T>): T {
        // Returns a new proxy on each call, and every proxy shares the one base URL and client.
        return retrofit.create(cls)
    }
}
