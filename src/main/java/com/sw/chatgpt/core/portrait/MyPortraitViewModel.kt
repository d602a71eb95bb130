/*
 * Runs the portrait screen's three requests with the stored token and reports each on its own
 * LiveData. A failed portrait load or save shows the server message and posts null or false.
 * getAiSound also stores the voice list in SpSound, so later openings can skip the request.
 * soundResult is set only on success.
 */
package com.sw.chatgpt.core.portrait

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.MainService
import com.sw.chatgpt.core.portrait.bean.MyPortraitBean
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.util.sound.SoundBean
import com.sw.chatgpt.util.sound.SpSound

class MyPortraitViewModel : BaseViewModel() {

    val portraitResult = MutableLiveData<MyPortraitBean?>()

    /**
     * Not nullable, and set only after a successful voice load.
     */
    val soundResult = MutableLiveData<SoundBean>()

    val saveResult = MutableLiveData<Boolean>()

    fun getMyPortrait() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PortraitService::class.java).getMyPortrait(SpUser.getToken())
        }, {
            portraitResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            portraitResult.value = null
        })
    }

    /**
     * The voice list when MainViewModel has not kept one yet (SpSound).
     */
    fun getAiSound() {
        launchOnlyResultBody({
            RetrofitUtils.getService(MainService::class.java).getAiSound(SpUser.getToken())
        }, {
            SpSound.save(it)
            soundResult.value = it
        })
    }

    fun savePortraitVoice(id: Int, address: String, soundId: Int) {
        launchNoResultBody({
            RetrofitUtils.getService(PortraitService::class.java)
                .savePortraitVoice(SpUser.getToken(), body("id" to id, "address" to address, "soundId" to soundId))
        }, {
            // saveResult is true only on this path.
            saveResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            saveResult.value = false
        })
    }
}
