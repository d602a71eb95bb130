/*
 * Backs the subscription screen with one MutableLiveData per request. Each public method passes
 * its call to load or query, and both wrap the base class's launchOnlyResultBody. Each request
 * posts the body on success or null on failure. Query requests also store the new membership in
 * SpUser before they post the result.
 */
package com.sw.chatgpt.core.subscription

import androidx.lifecycle.MutableLiveData
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.AppraiseBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.OrderStatusBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import com.sw.chatgpt.http.RetrofitUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The subscription screen's requests. Each result LiveData gets the answer's body, or null when the
 * request failed. A paid order (queryAlipayOrder / queryWxOrder) also stores the user's new
 * membership (SpUser status and outDate), which the screen then reads again.
 */
class SubscriptionViewModel : BaseViewModel() {
    /**
     * This getter calls RetrofitUtils.getService on every access; no instance is held in a field.
     */
    private val service: SubscriptionService
        get() = RetrofitUtils.getService(SubscriptionService::class.java)

    val getRandomImgResult = MutableLiveData<RandomImgBean?>()
    val getAppraiseListResult = MutableLiveData<AppraiseBean?>()
    val getMemberMoneyListResult = MutableLiveData<VIPBean?>()
    val getConversionPriceResult = MutableLiveData<ConversionPriceBean?>()
    val createWxOrderResult = MutableLiveData<WXOrderBean?>()
    val createAliOrderResult = MutableLiveData<AliOrderBean?>()
    val createWxConversionOrderResult = MutableLiveData<WXOrderBean?>()
    val createAliPayConversionOrderResult = MutableLiveData<AliOrderBean?>()
    val queryWxOrderResult = MutableLiveData<OrderStatusBean?>()
    val queryAlipayOrderResult = MutableLiveData<OrderStatusBean?>()

    /**
     * The display-only lists (random buyers, comments and the conversion price) pass toastError
     * false and fail silently. The plan list and all order creation calls pass true.
     */
    fun getRandomImg() = load(getRandomImgResult, false) { service.getRandomImg(SpUser.getToken()) }

    fun getAppraiseList() = load(getAppraiseListResult, false) { service.getAppraiseList(SpUser.getToken()) }

    fun getMemberMoneyList() = load(getMemberMoneyListResult, true) { service.getMemberMoneyList(SpUser.getToken()) }

    fun getConversionPrice() = load(getConversionPriceResult, false) { service.getConversionPrice(SpUser.getToken()) }

    /**
     * The request body carries the chosen plan under the key levelId.
     */
    fun createWxOrder(levelId: Int) =
        load(createWxOrderResult, true) { service.createWxOrder(SpUser.getToken(), body("levelId" to levelId)) }

    fun createAliOrder(levelId: Int) =
        load(createAliOrderResult, true) { service.createAliOrder(SpUser.getToken(), body("levelId" to levelId)) }

    fun createWxConversionOrder() =
        load(createWxConversionOrderResult, true) { service.createWxConversionOrder(SpUser.getToken()) }

    fun createAliPayConversionOrder() =
        load(createAliPayConversionOrderResult, true) { service.createAliPayConversionOrder(SpUser.getToken()) }

    /**
     * Order queries go through query, which shows the loading dialog and saves the membership on
     * success.
     */
    fun queryWxOrder(orderId: String) = query(queryWxOrderResult) {
        service.queryWxOrder(SpUser.getToken(), body("orderId" to orderId))
    }

    fun queryAlipayOrder(orderId: String) = query(queryAlipayOrderResult) {
        service.queryAlipayOrder(SpUser.getToken(), body("orderId" to orderId))
    }

    /** Posts the body, or null (with the server's message as a toast when [toastError]) on failure. */
    private fun <T> load(result: MutableLiveData<T?>, toastError: Boolean, block: suspend CoroutineScope.() -> BodyResult<T>) {
        // On failure the server's errMsg is shown only when toastError is set and the text is not
        // empty. The LiveData receives null either way.
        launchOnlyResultBody(block, { result.value = it }, {
            if (toastError && it.errMsg.isNotEmpty()) ToastUtil.show(it.errMsg)
            result.value = null
        })
    }

    /** A paid order: store the new membership first, so the screen reads it when it hears the result. */
    private fun query(result: MutableLiveData<OrderStatusBean?>, block: suspend CoroutineScope.() -> BodyResult<OrderStatusBean>) {
        // saveMembership runs before the value is posted, so an observer that reads SpUser on this
        // result already sees the new status and outDate.
        launchOnlyResultBody(block, {
            saveMembership(it)
            result.value = it
        }, { result.value = null }, isShowDialog = true)
    }

    /**
     * Writes status and outDate both as separate SpUser fields and inside a new UserInfoEntity.
     * Every other field is copied from the current user info, and the constructor's argument order
     * has to be kept.
     */
    private fun saveMembership(bean: OrderStatusBean) {
        SpUser.setStatus(bean.status)
        SpUser.setOutDate(bean.outDate)
        val u = SpUser.getUserInfo()
        SpUser.saveUserInfo(
            UserInfoEntity(
                u.wxId, u.name, u.imgUrl, u.appId, u.type, u.wordCount,
                bean.status, bean.outDate, u.countLimit, u.userId
            )
        )
    }
}
