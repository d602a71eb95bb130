/*
 * Loads the collection through CollectService with the saved token and posts it to
 * collectionResult. On error, it toasts the message and posts null, which the list screen ignores.
 */
package com.sw.chatgpt.core.collect

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.collect.bean.CollectionBean
import com.sw.chatgpt.http.RetrofitUtils

class CollectionViewModel : BaseViewModel() {

    val collectionResult = MutableLiveData<CollectionBean?>()

    fun getMsgCollection() {
        launchOnlyResultBody({
            RetrofitUtils.getService(CollectService::class.java).getMsgCollection(SpUser.getToken())
        }, {
            collectionResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            collectionResult.value = null
        })
    }
}
