package com.sw.chatgpt.core.subscription

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.subscription.bean.AliOrderBean
import com.sw.chatgpt.core.subscription.bean.AppraiseBean
import com.sw.chatgpt.core.subscription.bean.ConversionPriceBean
import com.sw.chatgpt.core.subscription.bean.OrderStatusBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.core.subscription.bean.WXOrderBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Membership: plans, orders and their payment state. Bodies are encrypted maps
 * (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call.
 */
interface SubscriptionService {
    /**
     * Sends only the token header, with no body. Answers with the plan list for VipAdapter, priced
     * in whole yuan.
     */
    @POST("member/getMemberMoneyList")
    suspend fun getMemberMoneyList(@Header("token") token: String): BodyResult<VIPBean>

    /** What the signed-in member pays to become a lifetime member (0 = no offer). */
    @POST("member/getConversionPrice")
    suspend fun getConversionPrice(@Header("token") token: String): BodyResult<ConversionPriceBean>

    /**
     * Sends only the token header. Fills the recent-buyer marquee.
     */
    @POST("member/getRandomImg")
    suspend fun getRandomImg(@Header("token") token: String): BodyResult<RandomImgBean>

    /**
     * Sends only the token header. Fills the comment list shown by CommentAdapter.
     */
    @POST("member/getAppraiseList")
    suspend fun getAppraiseList(@Header("token") token: String): BodyResult<AppraiseBean>

    /** Body: levelId. */
    @POST("member/createWxOrder")
    suspend fun createWxOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<WXOrderBean>

    /** Body: levelId. */
    @POST("member/createAliOrder")
    suspend fun createAliOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<AliOrderBean>

    /**
     * No body and no levelId: the server decides this order from the session alone.
     */
    @POST("member/createWxConversionOrder")
    suspend fun createWxConversionOrder(@Header("token") token: String): BodyResult<WXOrderBean>

    /**
     * Like createWxConversionOrder, the order is decided from the token alone, with no body.
     */
    @POST("member/createAliPayConversionOrder")
    suspend fun createAliPayConversionOrder(@Header("token") token: String): BodyResult<AliOrderBean>

    /** Body: orderId. Success only for a paid order; the body is the user's membership after it. */
    @POST("member/queryAlipayOrder")
    suspend fun queryAlipayOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<OrderStatusBean>

    /** Body: orderId (the order id or its prepayId). As queryAlipayOrder. */
    @POST("member/queryWxOrder")
    suspend fun queryWxOrder(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<OrderStatusBean>
}
