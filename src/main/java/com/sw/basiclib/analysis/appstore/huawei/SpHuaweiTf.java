/*
 * Stores one persistent flag: isBind reads false until saveBind has been called, and nothing here
 * clears it.
 */
package com.sw.basiclib.analysis.appstore.huawei;

import com.sw.basiclib.utils.SPUtils;

public class SpHuaweiTf {
    private static final String BIND = "sp_huawei_tf_bind";

    public static boolean isBind() {
        return (Boolean) SPUtils.get(BIND, false);
    }

    public static void saveBind() {
        SPUtils.put(BIND, true);
    }
}
