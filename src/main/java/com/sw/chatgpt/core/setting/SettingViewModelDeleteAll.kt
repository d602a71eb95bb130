/*
 * Deletes every stored chat row off the main thread, then reports success as a boolean on the view
 * model's deleteAllResult.
 */
package com.sw.chatgpt.core.setting

import android.content.Context
import com.sw.chatgpt.data.AiInfoDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 清空全部聊天记录 (every chat type, on this device)
 */
suspend fun deleteAllAsync(context: Context, vm: SettingViewModel) {
    // The result is true only when the database and its dao exist and deleteAll returns a non-null
    // value; a null link in the chain or any exception gives false.
    val deleted = try {
        withContext(Dispatchers.IO) {
            AiInfoDatabase.getInstance(context)?.chatAiInfoDao()?.deleteAll()
        } != null
    } catch (e: Exception) {
        false
    }
    vm.deleteAllResult.value = deleted
}
