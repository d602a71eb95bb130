/*
 * Reads the version code, label and package name of the app that owns the given Context.
 */
package com.sw.basiclib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public class AppInfoUtils {

    public static int getVersionCode(Context context) {
        try {
            // The long code packs versionCodeMajor above versionCode, and the int cast keeps the
            // low 32 bits, which are versionCode.
            return (int) PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
