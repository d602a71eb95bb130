package com.sw.chatgpt.core.create

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateListBean
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.main.tool.bean.ToolListBean
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.core.search.bean.SearchBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Calls of the create tab and the screens it opens. Bodies are encrypted maps
 * (CryptoOffsiteUtils.encryptMap); the plain fields are named on each call.
 */
interface CreateService {
    /**
     * Takes no body; only the token header is sent.
     */
    @POST("create/getToolTypes")
    suspend fun getToolTypes(@Header("token") token: String): BodyResult<ToolTypeBean>

    /** Body: type (a tool type id; 1 the tools shown on the create tab). */
    @POST("create/getToolByType")
    suspend fun getToolByType(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<ToolListBean>

    /**
     * Takes no body; only the token header is sent.
     */
    @POST("create/getAICreateTypes")
    suspend fun getAICreateTypes(@Header("token") token: String): BodyResult<CreateTypeBean>

    /** Body: id (a creation category id). */
    @POST("create/getAICreateListsByType")
    suspend fun getAICreateListsByType(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CreateListBean>

    /** Body: content (the searched text). */
    @POST("create/search")
    suspend fun search(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<SearchBean>

    /** Body: content (the wished-for function). */
    @POST("create/addWish")
    suspend fun addWish(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /**
     * Takes no body; the list comes back for the token's user.
     */
    @POST("create/getCreateRecords")
    suspend fun getCreateRecords(@Header("token") token: String): BodyResult<CreateRecordBean>

    /** Body: id (the creation function), title, question, answer. */
    @POST("create/addCreateRecord")
    suspend fun addCreateRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult
}
