/*
 * Chooses which membership prompt to show from a BaseActivity, based on
 * AdConfig.OPEN_WECHAT_AND_AD; when that is false, every entry point shows only SeeTomorrowDialog.
 * When it is true, openVip starts a chain in which declining the membership dialog leads to a
 * follow-up offer. The two score variants instead show OpenVipGetScoreDialog, whose tip opens the
 * score explanation. Each dialog is shown through DialogHelper and can respond only through the
 * listener attached before it is shown.
 */
package com.sw.chatgpt.helper

import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.OpenVipGetScoreDialog
import com.sw.chatgpt.core.subscription.dialog.ScoreExplainDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.core.user.dialog.ReceptionContentDialog
import com.sw.chatgpt.core.user.dialog.ReceptionCourseDialog
import com.sw.chatgpt.event.GoodCommentTimeEvent
import com.sw.chatgpt.event.SwitchPageEvent
import com.sw.chatgpt.interface_.OppositeListener

object VIPDialogHelper {

    /**
     * 开通会员
     */
    @JvmStatic
    fun openVip(ctx: BaseActivity, type: Int) {
        // Confirm opens the subscription screen, and cancel opens ReceptionContentDialog rather
        // than simply closing.
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            DialogHelper.show(
                ctx,
                OpenVipDialog(type)
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            ctx.startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {
                            DialogHelper.show(ctx, ReceptionContentDialog().setListener(object :
                                OppositeListener {
                                override fun onConfirm() {
                                    // Both events are posted in this order: first the good-comment
                                    // event, then the switch to page 0.
                                    EventBusHelper.post(GoodCommentTimeEvent())
                                    EventBusHelper.post(SwitchPageEvent(0))
                                }

                                override fun onCancel() {
                                    // Declining the follow-up offer ends the chain on the course
                                    // dialog.
                                    DialogHelper.show(ctx, ReceptionCourseDialog())
                                }
                            }))
                        }
                    })
            )
        } else {
            DialogHelper.show(ctx, SeeTomorrowDialog())
        }
    }

    /**
     * 开通会员
     */
    @JvmStatic
    fun openVipGetScore(context: BaseActivity, tip: String) {
        // Passes false as the dialog's second argument; here confirm opens the subscription
        // screen.
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            DialogHelper.show(
                context,
                OpenVipGetScoreDialog(tip, false)
                    .setListener(object : OpenVipGetScoreDialog.Listener {
                        override fun onTip() {
                            DialogHelper.show(context, ScoreExplainDialog())
                        }

                        override fun onConfirm() {
                            context.startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {}
                    })
            )
        } else {
            DialogHelper.show(context, SeeTomorrowDialog())
        }
    }

    /**
     * 开通会员
     */
    @JvmStatic
    fun updateVipGetScore(context: BaseActivity, tip: String) {
        // Shows the same dialog with true as the second argument. Only the tip reacts, because
        // confirm and cancel are both empty.
        if (AdConfig.OPEN_WECHAT_AND_AD) {
            DialogHelper.show(
                context,
                OpenVipGetScoreDialog(tip, true)
                    .setListener(object : OpenVipGetScoreDialog.Listener {
                        override fun onTip() {
                            DialogHelper.show(context, ScoreExplainDialog())
                        }

                        override fun onCancel() {}

                        override fun onConfirm() {}
                    })
            )
        } else {
            DialogHelper.show(context, SeeTomorrowDialog())
        }
    }

}
