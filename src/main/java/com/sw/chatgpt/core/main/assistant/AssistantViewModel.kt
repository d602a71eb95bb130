/*
 * Fetches the assistant categories, and the assistants of one category, through AssistantService
 * using the stored user token. Each result is published on its own LiveData, which the assistant
 * fragments observe. launchOnlyResultBody takes the request block and a callback that stores the
 * body in the LiveData.
 */
package com.sw.chatgpt.core.main.assistant

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.main.assistant.bean.AssistantBean
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean
import com.sw.chatgpt.http.RetrofitUtils

class AssistantViewModel : BaseViewModel() {

    val getAssistantTypesResult = MutableLiveData<AssistantTypeBean?>()

    val getAssistantsByTypeResult = MutableLiveData<AssistantBean?>()

    fun getAssistantTypes() {
        launchOnlyResultBody({
            RetrofitUtils.getService(AssistantService::class.java).getAssistantTypes(SpUser.getToken())
        }, {
            getAssistantTypesResult.value = it
        })
    }

    /**
     * The category id is the only field put in the request body.
     */
    fun getAssistantsByType(typeId: Int) {
        launchOnlyResultBody({
            RetrofitUtils.getService(AssistantService::class.java)
                .getAssistantsByType(SpUser.getToken(), body("typeId" to typeId))
        }, {
            getAssistantsByTypeResult.value = it
        })
    }
}
