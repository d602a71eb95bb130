/*
 * Every call sends SpUser.getToken() through BaseViewModel's launchOnlyResultBody or
 * launchNoResultBody, with a success lambda and usually a failure lambda. Results land in one
 * MutableLiveData per call, which the screens observe. Failures mostly post null, -1 or false, so
 * observers can tell a failure from an empty answer. List calls post an empty list when the body's
 * list is null and post null only on failure. The record lists and deletes share private helpers:
 * page builds the type/page/pageSize body, and records, delete and deleteAll wrap the request and
 * route its outcome to the LiveData passed in.
 */
package com.sw.chatgpt.core.paint.paint

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.main.MainService
import com.sw.chatgpt.core.paint.PaintService
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.bean.PaintTypeOrderBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.core.chat.ChatService
import com.sw.chatgpt.http.RetrofitUtils

/**
 * The painting screens' calls: tab order, square, prompt tags, the text / picture / DALL·E sends,
 * records (pages, one record, deletes) and the draw quota.
 */
class PaintViewModel : BaseViewModel() {
    /**
     * Only ever set to true. getLimitCount passes no failure lambda, so a failed call posts
     * nothing.
     */
    val getLimitCountResult = MutableLiveData<Boolean>()
    val getPaintTabOrderResult = MutableLiveData<PaintTypeOrderBean?>()
    val paintDescResult = MutableLiveData<PaintDescBean?>()
    val getMjDrawSquareTypeResult = MutableLiveData<PaintPlazaTypeBean?>()
    val getDrawSquareListResult = MutableLiveData<List<PaintPlazaBean.Item>?>()
    /** The new record's id, -1 when the send failed. */
    val paintSendResult = MutableLiveData<Long>()
    val getPaintInfoResult = MutableLiveData<PicturePaintBean?>()
    val getMjInfoResult = MutableLiveData<MjPaintBean?>()
    val getDalleInfoResult = MutableLiveData<DallePaintBean?>()

    /**
     * The "所有" list, holding records of every type. It follows the same empty-list versus null
     * rule as the other lists.
     */
    val getAllPaintRecordList = MutableLiveData<List<AllPaintBean.Item>?>()
    val getPaintRecordList = MutableLiveData<List<CharacterPaintBean>?>()
    val getUserTencentImgToImgListResult = MutableLiveData<List<PicturePaintBean>?>()
    val getMjImageListResult = MutableLiveData<List<MjPaintBean>?>()
    val getDalleImageListResult = MutableLiveData<List<DallePaintBean>?>()

    /**
     * Each Pair carries the item back with the outcome, so an observer knows which row the answer
     * belongs to, both on success (true) and on failure (false).
     */
    val deleteAllRecordResult = MutableLiveData<Pair<Boolean, AllPaintBean.Item>>()
    val deleteAIDrawRecordResult = MutableLiveData<Pair<Boolean, CharacterPaintBean>>()
    val deleteImgToImgRecordResult = MutableLiveData<Pair<Boolean, PicturePaintBean>>()
    val deleteMjDrawRecordResult = MutableLiveData<Pair<Boolean, MjPaintBean>>()
    val deleteDalleDrawRecordResult = MutableLiveData<Pair<Boolean, DallePaintBean>>()
    /**
     * Whole-list deletes: true on success, false on failure, with no toast.
     */
    val deleteAIDrawRecordAllResult = MutableLiveData<Boolean>()
    val deleteImgToImgRecordAllResult = MutableLiveData<Boolean>()
    val deleteMjDrawRecordAllResult = MutableLiveData<Boolean>()
    val deleteDalleDrawRecordAllResult = MutableLiveData<Boolean>()

    /**
     * Looked up again on every request rather than kept in a field.
     */
    private fun service() = RetrofitUtils.getService(PaintService::class.java)

    /** Keeps the draw quota in SpUser and tells the screens showing it. */
    fun getLimitCount() {
        // There is no failure lambda, so on failure SpUser.drawLimit keeps its old value and no
        // event is posted.
        launchOnlyResultBody({
            RetrofitUtils.getService(ChatService::class.java).getLimitCount(SpUser.getToken())
        }, {
            SpUser.drawLimit = it.drawLimit
            getLimitCountResult.value = true
            // Posted after drawLimit is stored, so any receiver that reads SpUser.drawLimit sees
            // the new value.
            EventBusHelper.post(LimitCountEvent())
        })
    }

    /** Keeps the point cost of each drawing type (SpPaintConfig). */
    fun getPaintConfig() {
        launchOnlyResultBody({
            RetrofitUtils.getService(MainService::class.java).getPaintConfig(SpUser.getToken())
        }, {
            // On failure nothing is saved, and the configuration already in SpPaintConfig stays.
            SpPaintConfig.save(it)
        })
    }

    fun getPaintTabOrder() {
        // Posts null on failure, so an observer can tell a failed load from a loaded order.
        launchOnlyResultBody({ service().getPaintTypeOrder(SpUser.getToken()) },
            { getPaintTabOrderResult.value = it }, { getPaintTabOrderResult.value = null })
    }

    fun getPaintDesc() {
        // A failure only shows a toast; paintDescResult keeps whatever it held.
        launchOnlyResultBody({ service().getPaintDesc(SpUser.getToken()) },
            { paintDescResult.value = it }, { ToastUtil.show(it.errMsg) })
    }

    fun getMjDrawSquareType() {
        launchOnlyResultBody({ service().getDrawSquareType(SpUser.getToken()) },
            { getMjDrawSquareTypeResult.value = it }, { getMjDrawSquareTypeResult.value = null })
    }

    fun getDrawSquareList(typeId: Int, page: Int, pageSize: Int) {
        launchOnlyResultBody({
            // A null it.list becomes an empty list, so observers see "no more items"; null means
            // the request failed.
            service().getDrawSquareList(SpUser.getToken(), body("typeId" to typeId, "page" to page, "pageSize" to pageSize))
        }, { getDrawSquareListResult.value = it.list ?: arrayListOf() }, { getDrawSquareListResult.value = null })
    }

    /** type 1 文生图, 2 图生图 (img: the source picture, base64 PNG), 4 DALL·E. */
    fun paintSend(type: Int, content: String, size: String, img: String = "") {
        launchOnlyResultBody({
            // img defaults to "", so types 1 and 4 send an empty img field.
            service().draw(SpUser.getToken(), body("type" to type, "content" to content, "size" to size, "img" to img))
        }, { paintSendResult.value = it }, {
            ToastUtil.show(it.errMsg)
            // -1 marks a failed send; the toast has already shown the server's message by the time
            // observers see it.
            paintSendResult.value = -1
        })
    }

    /**
     * The id is passed as a String here, while the delete calls send the bean's id.
     */
    fun getPaintInfo(id: String) {
        launchOnlyResultBody({ service().getCharacterInfo(SpUser.getToken(), body("id" to id)) },
            { getPaintInfoResult.value = it }, { getPaintInfoResult.value = null })
    }

    fun getMjInfo(id: String) {
        launchOnlyResultBody({ service().getMjInfo(SpUser.getToken(), body("id" to id)) },
            { getMjInfoResult.value = it }, { getMjInfoResult.value = null })
    }

    fun getDalleInfo(id: String) {
        launchOnlyResultBody({ service().getDalleInfo(SpUser.getToken(), body("id" to id)) },
            { getDalleInfoResult.value = it }, { getDalleInfoResult.value = null })
    }

    /**
     * Failure posts null; a missing list posts an empty one.
     */
    fun getAllPaintRecord(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            service().getAllPaintRecord(SpUser.getToken(), body("page" to page, "pageSize" to pageSize))
        }, { getAllPaintRecordList.value = it.list ?: arrayListOf() }, { getAllPaintRecordList.value = null })
    }

    /**
     * The type numbers used with this body are 1 text-to-image, 2 image-to-image, 3 MJ and 4
     * DALL·E. deleteAll sends the same numbers.
     */
    private fun page(type: Int, page: Int, pageSize: Int) =
        body("type" to type, "page" to page, "pageSize" to pageSize)

    /**
     * Here the body itself is the list (there is no .list field): null becomes an empty list, and
     * a failure posts null.
     */
    private fun <T> records(block: suspend () -> BodyResult<ArrayList<T>>, result: MutableLiveData<List<T>?>) {
        launchOnlyResultBody({ block() }, { result.value = it ?: arrayListOf() }, { result.value = null })
    }

    /**
     * Type 1. PaintResultActivity numbers the same kinds 0 and 1, so the two numberings differ.
     */
    fun getPaintRecord(page: Int, pageSize: Int) =
        records({ service().getCharacterRecord(SpUser.getToken(), page(1, page, pageSize)) }, getPaintRecordList)

    fun getUserTencentImgToImgList(page: Int, pageSize: Int) =
        records({ service().getPictureRecord(SpUser.getToken(), page(2, page, pageSize)) }, getUserTencentImgToImgListResult)

    fun getMjImageList(page: Int, pageSize: Int) =
        records({ service().getMjRecord(SpUser.getToken(), page(3, page, pageSize)) }, getMjImageListResult)

    fun getDalleImageList(page: Int, pageSize: Int) =
        records({ service().getDalleRecord(SpUser.getToken(), page(4, page, pageSize)) }, getDalleImageListResult)

    /**
     * Every kind of record goes to the same deleteRecord endpoint by id. Both outcomes post the
     * item, and a failure also shows the server's message.
     */
    private fun <T> delete(id: Long, item: T, result: MutableLiveData<Pair<Boolean, T>>) {
        launchNoResultBody({ service().deleteRecord(SpUser.getToken(), body("id" to id)) },
            { result.value = Pair(true, item) }, {
                ToastUtil.show(it.errMsg)
                result.value = Pair(false, item)
            })
    }

    /**
     * "所有" items are deleted through the same endpoint, whatever their own type.
     */
    fun deleteAllRecord(item: AllPaintBean.Item) = delete(item.id, item, deleteAllRecordResult)
    fun deleteAIDrawRecord(item: CharacterPaintBean) = delete(item.id, item, deleteAIDrawRecordResult)
    fun deleteImgToImgRecord(item: PicturePaintBean) = delete(item.id, item, deleteImgToImgRecordResult)
    fun deleteMjDrawRecord(item: MjPaintBean) = delete(item.id, item, deleteMjDrawRecordResult)
    fun deleteDalleDrawRecord(item: DallePaintBean) = delete(item.id, item, deleteDalleDrawRecordResult)

    /**
     * Unlike delete, a failure here shows no toast and only posts false.
     */
    private fun deleteAll(type: Int, result: MutableLiveData<Boolean>) {
        launchNoResultBody({ service().deleteRecordAll(SpUser.getToken(), body("type" to type)) },
            { result.value = true }, { result.value = false })
    }

    /**
     * 1 to 4 match the type numbers that the record lists send.
     */
    fun deleteAIDrawRecordAll() = deleteAll(1, deleteAIDrawRecordAllResult)
    fun deleteImgToImgRecordAll() = deleteAll(2, deleteImgToImgRecordAllResult)
    fun deleteMjDrawRecordAll() = deleteAll(3, deleteMjDrawRecordAllResult)
    fun deleteDalleDrawRecordAll() = deleteAll(4, deleteDalleDrawRecordAllResult)
}
