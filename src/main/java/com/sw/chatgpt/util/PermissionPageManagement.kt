package com.sw.chatgpt.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionPageManagement {
    /** Opens this app's page in the system settings, where permissions are granted by hand. */
    @JvmStatic
    fun goToSetting(activity: Activity) {
        // The "package" URI with this app's name opens this app's details page. An Activity
        // context needs no NEW_TASK flag.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
