/*
 * Reads the install channel from the application's manifest meta-data, falling back to "official"
 * for CHANNEL and to "" for SUB_CHANNEL. The no-argument getChannel uses the context stored by
 * SPUtils.init, so before that call it returns "official" without reading anything.
 */
package com.sw.basiclib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

// The channel comes from the manifest meta-data CHANNEL / SUB_CHANNEL.
public class ChannelHelper {
    private static final String DEFAULT_CHANNEL = "official";

    public static String getChannel() {
        Context context = SPUtils.getContext();
        return context == null ? DEFAULT_CHANNEL : getChannel(context);
    }

    public static String getChannel(Context context) {
        return metaData(context, "CHANNEL", DEFAULT_CHANNEL);
    }

    public static String getSubChannel(Context context) {
        return metaData(context, "SUB_CHANNEL", "");
    }

    private static String metaData(Context context, String key, String defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            // A numeric manifest value arrives as an Integer, which is why String.valueOf is used:
            // android:value="360" yields "360", where getString would give null.
            if (data != null && data.get(key) != null) {
                return String.valueOf(data.get(key));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return defaultValue;
    }
}
