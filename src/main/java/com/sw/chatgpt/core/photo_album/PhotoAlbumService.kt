package com.sw.chatgpt.core.photo_album

import com.sw.basiclib.http.BodyResult
import com.sw.chatgpt.core.photo_album.bean.PhotoModelBean
import com.sw.chatgpt.core.photo_album.bean.PhotoResultBean
import com.sw.chatgpt.core.photo_album.bean.PhotoTemplateBean
import com.sw.chatgpt.core.photo_album.bean.PhotoTemplateTypeBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call. */
interface PhotoAlbumService {
    /**
     * Every call is a POST with the login token in the "token" header.
     */
    @POST("photo/getTemplateTypes")
    suspend fun getTemplateTypes(@Header("token") token: String): BodyResult<PhotoTemplateTypeBean>

    /** Body: typeId. */
    @POST("photo/getTemplates")
    suspend fun getTemplates(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PhotoTemplateBean>

    /** Body: templateId, img (the user's photo, base64 PNG). Answers the new photo's id. */
    @POST("photo/create")
    suspend fun create(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<Long>

    /** Body: id. */
    @POST("photo/getResult")
    suspend fun getResult(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PhotoResultBean>

    /**
     * The user's photos, whether finished or still being made.
     */
    @POST("photo/getRecords")
    suspend fun getRecords(@Header("token") token: String): BodyResult<ArrayList<PhotoResultBean>>

    /**
     * The user's photos that photos were made from.
     */
    @POST("photo/getModels")
    suspend fun getModels(@Header("token") token: String): BodyResult<ArrayList<PhotoModelBean>>
}
