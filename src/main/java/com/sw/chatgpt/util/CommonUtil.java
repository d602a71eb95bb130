/*
 * Puts four device identifiers into a request parameter map under the keys imei, mac, androidId
 * and oaid, replacing any values already held under those keys.
 */
package com.sw.chatgpt.util;

import android.content.Context;

import com.silas.umeng.OaidHelper;
import com.sw.basiclib.utils.UuidHelper;

import java.util.Map;

public class CommonUtil {

    /**
     * Adds the device codes the server identifies a device by.
     */
    public static void getDeviceCode(Context context, Map<String, Object> map) {
        map.put("imei", UuidHelper.getIMIEStatus(context));
        map.put("mac", UuidHelper.getMacAddress(context));
        map.put("androidId", UuidHelper.getAndroidId(context));
        map.put("oaid", OaidHelper.getOaid(context));
    }
}
