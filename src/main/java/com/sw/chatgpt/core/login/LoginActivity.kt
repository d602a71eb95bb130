package com.sw.chatgpt.core.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.silas.toast.ToastUtil
import com.silas.umeng.login.ThreePlatformUserInfoEntity
import com.silas.umeng.login.UmThreePlatformAuthManager
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager

/**
 * Log in with WeChat: the platform sign-in, then the server login (type 1), which keeps the device
 * user's records (visitorId).
 */
class LoginActivity : BaseActivity() {

    companion object {
        /** type: where the login was asked for (1 = a feature that needs an account); the screen is the same for each. */
        @JvmStatic
        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).putExtra("type", type))
        }
    }

    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Scoped to this activity, so a login in flight survives a configuration change.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        findViewById<ImageView>(R.id.iv_logo).setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.tv_login_wechat).setOnClickListener {
            // A new auth manager is built on each tap; each sign-in result arrives on this
            // listener.
            UmThreePlatformAuthManager(this).wechatLogin(this, object : UmThreePlatformAuthManager.SignInListener {
                override fun onSignedIn(user: ThreePlatformUserInfoEntity) = this@LoginActivity.onSignedIn(user)
                override fun onFailed() = ToastUtil.show("登录失败")
            })
        }

        viewModel.loginResult.observe(this) {
            // Only success closes the screen. A failed server login has already toasted, and the
            // screen stays so the user can try again.
            if (it) {
                ToastUtil.show("登录成功")
                finish()
            }
        }
    }

    /**
     * The WeChat user from the platform sign-in: logs in on the server with it.
     */
    fun onSignedIn(entity: ThreePlatformUserInfoEntity) {
        viewModel.login(this, entity)
    }
}
