/*
 * Gathers device details as strings: brand, model and OS release come straight from Build. Three
 * identifiers are read through a Context: the IMEI, the MAC of the wlan0 interface and ANDROID_ID.
 * Those three identifier methods return "" instead of null when a value can't be read.
 */
package com.sw.basiclib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.util.Collections;

public class UuidHelper {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    // Readable only before Android 10 and with READ_PHONE_STATE; "" otherwise.
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMIEStatus(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        // getSystemService can return null and getDeviceId may yield null, so both cases end as
        // "".
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = manager == null ? null : manager.getDeviceId();
        return imei == null ? "" : imei;
    }

    public static String getMacAddress(Context context) {
        try {
            // Interfaces are scanned in enumeration order, and only one named wlan0 that has a
            // non-null hardware address is used.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(ni.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits, with a colon before every byte
                    // but the first. %02X treats a byte as unsigned, so the bytes 10 and -1 give
                    // "0A:FF".
                    sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when no interface matches or when the enumeration throws, in which case the
        // exception is dropped.
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
