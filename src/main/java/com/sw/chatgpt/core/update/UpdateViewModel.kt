/*
 * Asks the server for the newest version and, if it is newer than the installed build, shows
 * UpdateDialog. No failure callback is passed, so failures are left to launchOnlyResultBody.
 */
package com.sw.chatgpt.core.update

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.core.update.dialog.UpdateDialog
import com.sw.chatgpt.http.RetrofitUtils

class UpdateViewModel : BaseViewModel() {

    /**
     * Shows the update dialog when the server has a newer version than this one.
     */
    fun getVersionInfo(activity: BaseActivity) {
        launchOnlyResultBody({
            RetrofitUtils.getService(UpdateService::class.java).getVersionInfo(SpUser.getToken())
        }, {
            // A null body, or a versionCode equal to or lower than the installed one, shows
            // nothing.
            if (it != null && it.versionCode > AppInfoUtils.getVersionCode(activity)) {
                DialogHelper.show(activity, UpdateDialog(it))
            }
        })
    }
}
