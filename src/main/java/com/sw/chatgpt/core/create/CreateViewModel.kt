/*
 * Runs the create tab's requests through CreateService and posts each result to its own LiveData
 * for the screens to observe. Every call sends the stored token. Calls with parameters put them in
 * a plain map, and encrypt turns that map into the request body. Only search and addWish pass
 * their own error handler: both toast the server's message, and addWish also posts false. The
 * other calls pass no error handler.
 */
package com.sw.chatgpt.core.create

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateListBean
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.main.tool.bean.ToolListBean
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.core.search.bean.SearchBean
import com.sw.chatgpt.http.RetrofitUtils

class CreateViewModel : BaseViewModel() {

    val getAICreateTypeResult = MutableLiveData<CreateTypeBean?>()

    val getToolByTypeResult = MutableLiveData<ToolListBean?>()

    val getAICreateListsByTypeResult = MutableLiveData<CreateListBean?>()

    val getToolTypesResult = MutableLiveData<ToolTypeBean?>()

    val searchResult = MutableLiveData<SearchBean?>()

    val addWishResult = MutableLiveData<Boolean>()

    val getCreateRecordsResult = MutableLiveData<CreateRecordBean?>()

    /**
     * A new service is looked up from RetrofitUtils on every call instead of being kept in a
     * field.
     */
    private fun service() = RetrofitUtils.getService(CreateService::class.java)

    fun getAICreateTypes() {
        launchOnlyResultBody({ service().getAICreateTypes(SpUser.getToken()) }, {
            getAICreateTypeResult.value = it
        })
    }

    fun getToolByType(type: Int) {
        launchOnlyResultBody({
            // The map holds the plain fields; encrypt turns it into the body type that the service
            // declares.
            val map = HashMap<String, Any?>()
            map["type"] = type
            service().getToolByType(SpUser.getToken(), encrypt(map))
        }, {
            getToolByTypeResult.value = it
        })
    }

    /**
     * id is a creation category id, and the lists arrive through getAICreateListsByTypeResult.
     */
    fun getAICreateListsByType(id: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["id"] = id
            service().getAICreateListsByType(SpUser.getToken(), encrypt(map))
        }, {
            getAICreateListsByTypeResult.value = it
        })
    }

    fun getToolTypes() {
        launchOnlyResultBody({ service().getToolTypes(SpUser.getToken()) }, {
            getToolTypesResult.value = it
        })
    }

    /**
     * On failure only the toast is shown, so searchResult keeps whatever value it had before.
     */
    fun search(content: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["content"] = content
            service().search(SpUser.getToken(), encrypt(map))
        }, {
            searchResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
        })
    }

    fun addWish(content: String) {
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["content"] = content
            service().addWish(SpUser.getToken(), encrypt(map))
        }, {
            // Posting true on success and false on failure lets the screen react to both outcomes
            // of one wish.
            addWishResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addWishResult.value = false
        })
    }

    fun getCreateRecords() {
        launchOnlyResultBody({ service().getCreateRecords(SpUser.getToken()) }, {
            getCreateRecordsResult.value = it
        })
    }

    /** Keeps a finished creation in the user's creations. */
    fun addCreateRecord(id: Int, title: String, question: String, answer: String) {
        // Both callbacks are empty and no error handler is given, so the caller learns nothing
        // about whether the record was kept.
        launchNoResultBody({
            val map = HashMap<String, Any?>()
            map["id"] = id
            map["title"] = title
            map["question"] = question
            map["answer"] = answer
            service().addCreateRecord(SpUser.getToken(), encrypt(map))
        }, {})
    }
}
