package com.sw.chatgpt.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.silas.toast.ToastUtil

/**
 * The app's page in an app market (market://details?id=<package>).
 */
class MarketUtil {

    companion object {
        private fun marketIntent(context: Context): Intent {
            // NEW_TASK lets the intent start from a non-Activity context.
            return Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        /**
         * True when a market app on the device can show the app's page.
         */
        @JvmStatic
        fun goToCheckMarket(context: Context): Boolean {
            // Lists the activities able to handle the intent without opening any. An empty list
            // gives false.
            return context.packageManager.queryIntentActivities(marketIntent(context), 0).isNotEmpty()
        }
    }

    fun goToMarket(context: Context) {
        try {
            context.startActivity(marketIntent(context))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show("未找到应用市场")
        }
    }
}
