package com.sw.chatgpt.core.paint

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.bean.ViolationInfoAlterBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.bean.PaintTypeOrderBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.draw.bean.AllPaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjContentBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeDescBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Calls of the painting screens. Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the
 * plain fields are named on each call. Record types: 1 文生图, 2 图生图, 3 MJ, 4 DALL·E.
 */
interface PaintService {
    /**
     * Token only, no body, like the other calls without a Body parameter.
     */
    @POST("paint/getPaintTypeOrder")
    suspend fun getPaintTypeOrder(@Header("token") token: String): BodyResult<PaintTypeOrderBean>

    @POST("paint/getDrawSquareType")
    suspend fun getDrawSquareType(@Header("token") token: String): BodyResult<PaintPlazaTypeBean>

    /** Body: typeId, page (from 1), pageSize. */
    @POST("paint/getDrawSquareList")
    suspend fun getDrawSquareList(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintPlazaBean>

    @POST("paint/getPaintDesc")
    suspend fun getPaintDesc(@Header("token") token: String): BodyResult<PaintDescBean>

    @POST("paint/getMjStyle")
    suspend fun getMjStyle(@Header("token") token: String): BodyResult<MjTypeBean>

    /** Body: id (style category). */
    @POST("paint/getMjStyleDesc")
    suspend fun getMjStyleDesc(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<MjTypeDescBean>

    @POST("paint/getMjDescContent")
    suspend fun getMjDescContent(@Header("token") token: String): BodyResult<MjContentBean>

    /**
     * Body: type (1-4), content, size ("w:h"); MJ also styleId and modelsType (1 normal, 2 fast);
     * 图生图 also img (the source picture, base64 PNG). Answers the new record's id.
     */
    @POST("paint/draw")
    suspend fun draw(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<Long>

    /** Body: page, pageSize. */
    @POST("paint/getAllPaintRecord")
    suspend fun getAllPaintRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<AllPaintBean>

    /** Body: type (1-4), page, pageSize. */
    @POST("paint/getPaintRecordList")
    suspend fun getCharacterRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<ArrayList<CharacterPaintBean>>

    /**
     * Same path as getCharacterRecord. The body's type picks the kind of record, so it must match
     * the kind this bean parses.
     */
    @POST("paint/getPaintRecordList")
    suspend fun getPictureRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<ArrayList<PicturePaintBean>>

    /**
     * Same path; the body's type must be 3 (MJ) for MjPaintBean to fit.
     */
    @POST("paint/getPaintRecordList")
    suspend fun getMjRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<ArrayList<MjPaintBean>>

    /**
     * Same path; the body's type must be 4 (DALL·E) for DallePaintBean to fit.
     */
    @POST("paint/getPaintRecordList")
    suspend fun getDalleRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<ArrayList<DallePaintBean>>

    /** Body: id. One record of any type. */
    @POST("paint/getPaintRecordInfo")
    suspend fun getCharacterInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PicturePaintBean>

    /**
     * Same path as getCharacterInfo. The id alone picks the record, so the caller chooses the
     * method that fits its kind.
     */
    @POST("paint/getPaintRecordInfo")
    suspend fun getMjInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<MjPaintBean>

    /**
     * Same path and body as getMjInfo, parsed as a DALL·E record.
     */
    @POST("paint/getPaintRecordInfo")
    suspend fun getDalleInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<DallePaintBean>

    /** Body: id. */
    @POST("paint/deleteRecord")
    suspend fun deleteRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /** Body: type (1-4). */
    @POST("paint/deleteRecordAll")
    suspend fun deleteRecordAll(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /** The current mute state of the user. */
    @POST("paint/searchViolationInfo")
    suspend fun searchViolationInfo(@Header("token") token: String): BodyResult<ViolationInfoAlterBean>
}
