/*
 * Shows the ban-related dialogs for a user whose input was flagged. showBannedAlter picks either a
 * first-warning message or a three-hour-restriction message from a ViolationInfoBean.
 * showBannedInfo shows either the current restriction or an unban notice from a
 * ViolationInfoAlterBean. Every listener here does nothing on confirm.
 */
package com.sw.chatgpt.util

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.bean.ViolationInfoAlterBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.dialog.BannedAlertDialog

object BannedAlterDialogHelper {


    /**
     * 展示封禁提示
     */
    @JvmStatic
    fun showBannedAlter(bean: ViolationInfoBean, activity: BaseActivity) {
        // Any type other than "1" shows no dialog at all.
        if (bean.type == "1") {
            if (bean.isFirst) {
                // On a first offence only a warning is shown, with no time limit in the text.
                DialogHelper.show(activity, BannedAlertDialog("抱歉,您输入的内容已涉及敏感词汇,请遵守中国相关网络文明用语和道德准则。", "我已了解", 0).setListener(object : SingleListener {
                    override fun onConfirm() {
                    }
                }))
            } else {
                SpUser.getAlertCount()
                DialogHelper.show(activity, BannedAlertDialog("很抱歉,您输入的内容已涉及敏感词汇,请遵守中国相关网络文明用语和道德准则。<br/>当前账号已限制发言,请三小时后再次使用。", "我已了解,三小时后使用", 0).setListener(object : SingleListener {
                    override fun onConfirm() {
                    }
                }))
            }
        }
    }

    @JvmStatic
    fun showBannedInfo(bean: ViolationInfoAlterBean, activity: BaseActivity) {
        // While silenced, the dialog is given bean.between, which the other dialogs pass as 0.
        if (bean.silence) {
            DialogHelper.show(activity, BannedAlertDialog("抱歉，当前账号已限制发言", "我已了解", bean.between).setListener(object : SingleListener {
                override fun onConfirm() {
                }
            }))
        } else {//解封提示
            // The cached alert status is cleared before the unban notice, so the local cache no
            // longer marks the account as silenced.
            SpUser.setAlertStatus(false)
            DialogHelper.show(activity, BannedAlertDialog("已到解封时间<br/>欢迎回来！短暂的等待<br/>您的账号现已解封<br/>让我们再次开启新的旅程吧。", "我已了解", 0).setListener(object : SingleListener {
                override fun onConfirm() {
                }
            }))
        }
    }

}
