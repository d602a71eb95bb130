/*
 * Process-wide on/off switches kept in public static fields, which any code may reassign at run
 * time.
 */
package com.sw.basiclib.advertisement.config;

public class AdConfig {
    public static boolean IS_SH = false;
    public static boolean OPEN_WECHAT_AND_AD = true;
    public static boolean OPEN_AD = false;
    public static boolean OPEN_ALIPAY = true;
}
