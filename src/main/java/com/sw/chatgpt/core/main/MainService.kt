package com.sw.chatgpt.core.main

import com.sw.basiclib.http.BodyResult
import com.sw.basiclib.http.NoBodyResult
import com.sw.chatgpt.core.main.bean.InvitedUserInfoBean
import com.sw.chatgpt.core.paint.draw.bean.PaintConfigBean
import com.sw.chatgpt.util.sound.SoundBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Calls of the main screen. Bodies are encrypted maps (CryptoOffsiteUtils.encryptMap); the plain
 * fields are named on each call.
 */
interface MainService {

    /** App-wide list; also answered without a session (token empty before the first login). */
    @POST("app/getAiSound")
    suspend fun getAiSound(@Header("token") token: String): BodyResult<SoundBean>

    /** App-wide list; also answered without a session (token empty before the first login). */
    @POST("paint/getPaintConfig")
    suspend fun getPaintConfig(@Header("token") token: String): BodyResult<PaintConfigBean>

    /** Body: qrcode. Marks a web-login QR code as scanned by this user. */
    @POST("user/scanQr")
    suspend fun scanQr(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /** Body: qrcode. Logs the web page that shows this code in as this user. */
    @POST("user/qrLogin")
    suspend fun qrLogin(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /** Body: inviteCode. */
    @POST("user/getInvitedUserInfo")
    suspend fun getInvitedUserInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<InvitedUserInfoBean>

    /** Body: inviteCode. Binds this user to the inviter. */
    @POST("user/invitedUser")
    suspend fun invitedUser(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult
}
