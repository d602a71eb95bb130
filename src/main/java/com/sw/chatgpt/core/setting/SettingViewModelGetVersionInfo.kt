/*
 * Fetches the newest version info and posts it to updateResult. The screen reads a null value as a
 * failed check.
 */
package com.sw.chatgpt.core.setting

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.update.UpdateService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 获取最新版本信息; null when the request failed.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun getVersionInfoAsync(activity: BaseActivity, vm: SettingViewModel) {
    vm.updateResult.value = try {
        val result = RetrofitUtils.getService(UpdateService::class.java).getVersionInfo(SpUser.getToken())
        // Only resultCode 1 counts as success. Any other code, like a thrown exception, posts null
        // instead of the body.
        if (result.resultCode == 1) result.resultBody else null
    } catch (e: Exception) {
        null
    }
}
