/*
 * Base per-app configuration: every instance property is open with a fixed default (false, 0, an
 * empty string or a preset value), and ConfigManager returns a subclass per APP value that
 * overrides what that app needs. The base class itself is returned only for an APP value with no
 * matching branch. DEFAULT_REGEX is a var, so it can also be replaced at runtime.
 */
package com.sw.chatgpt.config

open class Config {

    /**
     * Companion members cannot be overridden, so isDebug and STYLE_ID are the same for every app
     * whichever subclass is active.
     */
    companion object {
        val isDebug = false

        val STYLE_ID: String = "1"
    }

    /**
     * 是否免费
     */
    open val IS_FREE = false

    /**
     * logo图标
     */
    open val LOGO_RES_ID = 0

    /**
     * 分享图
     */
    open val SHARE_PIC_RES_ID = 0

    /**
     * UMENG广告SDK
     */
    open val AD_ID = ""

    /**
     * UMENG广告SDK
     */
    open val PLATFORM_ID = ""

    /**
     * 隐私政策链接
     */
    open val PRIVACY_POLICY_URL = ""

    /**
     * 会员说明链接
     */
    open val URL_VIP_RULE = "http://www.appsite.example/static/html/chathyxy.html"

    /**
     * 备案号
     */
    open val ICP = ""

    /**
     * 更新地址
     */
    open val SHARE_URL = ""

    /**
     * BUGLY
     */
    open val BUGLY_ID = ""

    /**
     * 友盟
     */
    open val UMENG_ID = ""

    /**
     * 微信ID
     */
    open val WECHAT_APP_ID = ""

    /**
     * 微信secret
     */
    open val WECHAT_APP_SECRET = ""


    /**
     * 微信企业id
     */
    open val WECHAT_CORP_ID = ""


    /**
     * 微信客服链接
     */
    open val WECHAT_KF_URL = ""

    /**
     * 合作者id
     */
    open val PARTNER_ID = ""

    /**
     * QQ
     */
    open val QQ_APP_ID = ""
    /**
     * Paired with QQ_APP_ID above and, like it, empty unless a subclass overrides it.
     */
    open val QQ_APP_KEY = ""

    /**
     * 讯飞
     */
    open val XF_APP_ID = "YOUR_XF_APP_ID"

    open val applogAppID = ""

    /**
     * kf渠道id
     */
    open val KF_ACCESS_ID = "YOUR_KF_ACCESS_ID"

    /**
     * 机器人默认头像
     */
    open val DEFAULT_HEAD: String = "http://www.appsite-cn.example/static/head/ai_head.png"

    /**
     * 过滤正则
     */
    open var DEFAULT_REGEX = "[^a-zA-Z0-9\u4e00-\u9fa5 \uff00-\uffef \u3000-\u303f \u2f00-\u2fdf \u2ff0-\u2fff \ufe10-\ufe1f \ufe30-\ufe4f  -\u007f \u00a1-\u00bf]"
}
