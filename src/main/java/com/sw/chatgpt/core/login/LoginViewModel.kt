/*
 * Runs loginRequest in the base launcher. On success it stores the session and posts true to
 * loginResult. On failure it toasts the server's message and posts false.
 */
package com.sw.chatgpt.core.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseViewModel

class LoginViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<Boolean>()

    /**
     * Logs the signed-in platform user in on the server and stores the session.
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            loginRequest(context, entity)
        }, {
            // The session is saved before true is posted, so an observer that closes the screen
            // leaves a stored login behind.
            saveLoginSession(context, it)
            loginResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            loginResult.value = false
        })
    }
}
