package com.sw.basiclib.utils;

import java.util.Arrays;
import java.util.List;

public class AppStoreHelper {
    /**
     * Names are lowercase and the match is exact, so "Huawei" does not count as a store.
     */
    private static final List<String> APP_STORES =
            Arrays.asList("huawei", "honor", "oppo", "vivo", "xiaomi", "meizu", "samsung", "qq", "baidu", "360");

    // True when the app's channel is an app store.
    public static boolean isAppStore() {
        return APP_STORES.contains(ChannelHelper.getChannel());
    }
}
