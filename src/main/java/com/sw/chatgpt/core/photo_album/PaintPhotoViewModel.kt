/*
 * Holds the photo-album requests and one LiveData per answer for the screens that use them. Each
 * call sends the stored user token, and where the endpoint takes fields it builds the body with
 * body(...). On success each call posts the answer. On failure every call except create posts
 * null, so observers can show a failed state. create instead only shows the error message and
 * posts nothing.
 */
package com.sw.chatgpt.core.photo_album

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.photo_album.bean.PhotoModelBean
import com.sw.chatgpt.core.photo_album.bean.PhotoResultBean
import com.sw.chatgpt.core.photo_album.bean.PhotoTemplateBean
import com.sw.chatgpt.core.photo_album.bean.PhotoTemplateTypeBean
import com.sw.chatgpt.http.RetrofitUtils

class PaintPhotoViewModel : BaseViewModel() {
    val getTemplateTypesResult = MutableLiveData<PhotoTemplateTypeBean?>()
    val getTemplatesResult = MutableLiveData<PhotoTemplateBean?>()
    /**
     * Not nullable, because only a successful create sets it, with the new photo's id.
     */
    val createResult = MutableLiveData<Long>()
    val getResultResult = MutableLiveData<PhotoResultBean?>()
    val getRecordsResult = MutableLiveData<List<PhotoResultBean>?>()
    val getModelsResult = MutableLiveData<List<PhotoModelBean>?>()

    /**
     * The service is looked up on each call rather than kept in a field.
     */
    private fun service() = RetrofitUtils.getService(PhotoAlbumService::class.java)

    fun getTemplateTypes() {
        launchOnlyResultBody({ service().getTemplateTypes(SpUser.getToken()) },
            { getTemplateTypesResult.value = it }, { getTemplateTypesResult.value = null })
    }

    fun getTemplates(typeId: Int) {
        launchOnlyResultBody({ service().getTemplates(SpUser.getToken(), body("typeId" to typeId)) },
            { getTemplatesResult.value = it }, { getTemplatesResult.value = null })
    }

    fun create(templateId: Int, img: String) {
        launchOnlyResultBody({ service().create(SpUser.getToken(), body("templateId" to templateId, "img" to img)) },
            { createResult.value = it }, { ToastUtil.show(it.errMsg) })
    }

    /**
     * The result screen's retry calls this again with the same id, so repeated answers for one
     * photo arrive on getResultResult.
     */
    fun getResult(id: String) {
        launchOnlyResultBody({ service().getResult(SpUser.getToken(), body("id" to id)) },
            { getResultResult.value = it }, { getResultResult.value = null })
    }

    fun getRecords() {
        launchOnlyResultBody({ service().getRecords(SpUser.getToken()) },
            { getRecordsResult.value = it }, { getRecordsResult.value = null })
    }

    fun getModels() {
        launchOnlyResultBody({ service().getModels(SpUser.getToken()) },
            { getModelsResult.value = it }, { getModelsResult.value = null })
    }
}
