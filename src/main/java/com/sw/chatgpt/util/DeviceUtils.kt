package com.sw.chatgpt.util

import android.content.Context
import com.sw.basiclib.utils.SPUtils
import com.sw.basiclib.utils.UuidHelper
import java.util.UUID
import kotlin.random.Random

object DeviceUtils {
    private const val DEVICE_ID = "sp_device_id"

    /**
     * The id of the device user: the Android id, else a random id kept for this install.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String {
        val androidId = UuidHelper.getAndroidId(context)
        // The Android id is preferred. The stored random id is used only when the Android id is
        // empty.
        if (androidId.isNotEmpty()) return androidId
        var id = SPUtils.get(DEVICE_ID, "") as String
        if (id.isEmpty()) {
            // 32 hex characters. It is kept in SPUtils, so it stays the same across launches until
            // the app's data is cleared.
            id = UUID.randomUUID().toString().replace("-", "")
            SPUtils.put(DEVICE_ID, id)
        }
        return id
    }

    /**
     * A new name for a device user: "用户" and eight digits.
     */
    @JvmStatic
    fun genUid(): String {
        // The upper bound is exclusive, so the digits run from 10000000 to 99999999 and are always
        // eight. Ids are not checked for uniqueness.
        return "用户" + Random.nextInt(10000000, 100000000)
    }
}
