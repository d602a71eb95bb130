/*
 * Channel config with ic_logo as its logo and its own SHARE_URL in place of the one from Config.
 */
package com.sw.chatgpt.config.channel

import com.sw.chatgpt.R
import com.sw.chatgpt.config.Config

class ChatGoConfig : Config() {
    override val LOGO_RES_ID = R.mipmap.ic_logo
    override val SHARE_URL = "http://web.example"
}
