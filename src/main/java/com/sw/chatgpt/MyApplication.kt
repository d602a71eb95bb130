/*
 * Keeps the running Application in a companion property and initialises helpers at startup.
 * Calling getInstance or getAppContext before onCreate throws, since the lateinit property is
 * still unset.
 */
package com.sw.chatgpt

import android.app.Application
import android.content.Context
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.silas.toast.ToastUtil
import com.sw.basiclib.analysis.appstore.huawei.HuaweiTfHelper
import com.sw.basiclib.utils.SPUtils

class MyApplication : Application() {

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getInstance(): MyApplication {
            return instance
        }

        @JvmStatic
        fun getAppContext(): Context {
            return instance.applicationContext
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // SPUtils is initialised before the remaining init calls, so any of them that reaches
        // ChannelHelper.getChannel() already finds a context.
        SPUtils.init(this)
        ToastUtil.init(this)
        MoorSPUtils.init(this)
        HuaweiTfHelper.init()
    }
}
