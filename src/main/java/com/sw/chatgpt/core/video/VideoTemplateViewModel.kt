/*
 * Fetches video template data. Each method sends one VideoService request with the stored user
 * token through launchOnlyResultBody and sets the returned body on its LiveData;
 * VideoTemplateActivity observes the types and VideoTemplateListFragment the templates.
 */
package com.sw.chatgpt.core.video

import androidx.lifecycle.MutableLiveData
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
            RetrofitUtils.getService(VideoService::class.java)
                .getVideoTemplates(SpUser.getToken(), body("typeId" to typeId))
        }, {
            getVideoTemplatesResult.value = it
        })
    }
}
