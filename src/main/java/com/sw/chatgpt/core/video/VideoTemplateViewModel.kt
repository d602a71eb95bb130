package com.sw.chatgpt.core.video

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean
import com.sw.chatgpt.http.RetrofitUtils

class VideoTemplateViewModel : BaseViewModel() {

    val getVideoTemplateTypesResult = MutableLiveData<VideoTemplateTypeBean?>()

    val getVideoTemplatesResult = MutableLiveData<VideoTemplateBean?>()

    fun getVideoTemplateTypes() {
        launchOnlyResultBody({
            RetrofitUtils.getService(VideoService::class.java).getVideoTemplateTypes(SpUser.getToken())
        }, {
            getVideoTemplateTypesResult.value = it
        })
    }

    fun getVideoTemplates(typeId: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["typeId"] = typeId
            RetrofitUtils.getService(VideoService::class.java)
                .getVideoTemplates(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            getVideoTemplatesResult.value = it
        })
    }
}
