/*
 * Runs the 更多设置 screen, which has two buttons. Clear all calls viewModel.deleteAll, and check
 * version calls viewModel.getVersionInfo. The results come back on the view model's LiveData and
 * are handled by the observers set up in initResponseListener. There, a cleared history also posts
 * RefreshChatEvent, and a fetched version decides whether UpdateDialog opens.
 */
package com.sw.chatgpt.core.setting

import android.view.View
import com.silas.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.update.dialog.UpdateDialog
import com.sw.chatgpt.databinding.ActivitySettingBinding
import com.sw.chatgpt.event.RefreshChatEvent

/**
 * 更多设置: clear all chat records on this device, check for a newer version.
 */
class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initView() {
        initToolBar()
        initTitle("更多设置")
    }

    override fun initListener() {
        binding.tvClearAll.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.deleteAll(this@SettingActivity)
            }
        })
        binding.tvCheckVersion.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.getVersionInfo(this@SettingActivity)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.deleteAllResult.observe(this) {
            // Comparing with true treats both false and null as a failed clear.
            if (it == true) {
                ToastUtil.show("聊天记录已清空")
                // The chat screens reload their (now empty) lists.
                EventBusHelper.post(RefreshChatEvent())
            } else {
                ToastUtil.show("清空失败，请稍后重试")
            }
        }
        viewModel.updateResult.observe(this) {
            // A null result means the request failed, so it is kept apart from a valid answer that
            // is simply not newer.
            if (it == null) {
                ToastUtil.show("检查更新失败，请稍后重试")
            } else if (it.versionCode > AppInfoUtils.getVersionCode(this)) {
                // The update dialog opens only when the server's versionCode is strictly higher
                // than the installed one; for example, 12 against 11 opens it, and 11 against 11
                // shows 已是最新版本.
                DialogHelper.show(this, UpdateDialog(it))
            } else {
                ToastUtil.show("已是最新版本")
            }
        }
    }
}
