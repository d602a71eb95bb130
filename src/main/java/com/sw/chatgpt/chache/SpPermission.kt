package com.sw.chatgpt.chache

import com.sw.basiclib.utils.SPUtils

/**
 * Whether a permission has already been asked for once (later taps go through the rationale check).
 */
object SpPermission {
    /**
     * Each permission has its own key. Both read false until the first request is recorded.
     */
    private const val PERMISSION_CAMERA = "permission_camera"
    private const val PERMISSION_RECORD_AUDIO = "permission_record_audio"

    @JvmStatic
    fun isShowPermissionCamera(): Boolean = SPUtils.get(PERMISSION_CAMERA, false) as Boolean

    @JvmStatic
    fun saveShowPermissionCamera(show: Boolean) = SPUtils.put(PERMISSION_CAMERA, show)

    @JvmStatic
    fun isShowPermissionRecordAudio(): Boolean = SPUtils.get(PERMISSION_RECORD_AUDIO, false) as Boolean

    @JvmStatic
    fun saveShowPermissionRecordAudio(show: Boolean) = SPUtils.put(PERMISSION_RECORD_AUDIO, show)
}
