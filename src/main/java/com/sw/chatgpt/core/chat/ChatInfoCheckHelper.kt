/*
 * Screens a chat message before it joins the conversation, for typed text (checkEdit) and for
 * speech returned by a listening dialog (checkTalk). Each path first stops users whose stored
 * alert status is set or whose stored ban end time is still ahead, and shows a dialog instead.
 * Otherwise it normalizes the text, asks SensitiveWordUtil for a match level and reports any hit
 * through viewModel.sendViolationInfo. It then either hands a ChatAIInfoBean to one of the view
 * model's add methods or, for one channel value, shows a refusal toast. Both paths need both
 * sensitive word lists flagged as loaded in SpSensitiveWord; when they are not, they show a toast
 * and ask the view model to fetch both lists again.
 */
package com.sw.chatgpt.core.chat

import android.Manifest
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.StringUtil
import com.sw.chatgpt.chache.SpPermission
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.dialog.BannedAlertDialog
import com.sw.chatgpt.core.chat.dialog.PermissionAlertDialog
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.util.DateUtil
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.util.PermissionPageManagement
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.Locale

/**
 * Holds the hosting activity, which serves as the context for dialogs, permission calls and view
 * model calls, and the ChatViewModel that receives violation reports and new chat items. Both are
 * public vars, so a caller may swap either one between calls, and later checks then use the new
 * value.
 */
class ChatInfoCheckHelper(var context: BaseActivity, var viewModel: ChatViewModel) {

    /**
     * Runs the typed-message checks in a fixed order: permanent alert status, then a timed ban,
     * then blank input, then whether the word lists are loaded, then the sensitive word level.
     * Only the first failing check acts, so a banned user never reaches the blank-input toast.
     * chatItemType goes into every user bean, and question goes into the bean next to content.
     */
    fun checkEdit(chatItemType: Int, content: String, question: String) {
        // A set alert status overrides every other check. The message is dropped, and the dialog's
        // customer service button is the only action offered.
        if (SpUser.getAlertStatus()) {
            DialogHelper.show(
                context,
                BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                    .setListener(listener = object : SingleListener {
                        // Runs only when the dialog's confirm button is pressed. A new
                        // ChatCustomerServerHelper is created on each press.
                        override fun onConfirm() {
                            val chatCustomerServerHelper = ChatCustomerServerHelper()
                            // The session label joins the app name, user name, a membership label
                            // and the user id with colons. SpUser.getStatus() of 1 picks the first
                            // literal, 2 picks the second, and any other value falls to the third.
                            // For a user with status 2 and id 42, the label ends in the second
                            // literal followed by ":42". The id string is also passed on its own
                            // as the last argument.
                            chatCustomerServerHelper.startServer(
                                ConfigManager.getInstance().KF_ACCESS_ID,
                                "${AppInfoUtils.getAppName(context)}:" + "${SpUser.getUserInfo().name}:" + (if (SpUser.getStatus() == 1) {
                                    "非会员"
                                } else if (SpUser.getStatus() == 2) {
                                    "会员"
                                } else {
                                    "终身会员"
                                }) + ":${SpUser.getUserInfo().userId}",
                                SpUser.getUserInfo().userId.toString()
                            )
                        }
                    })
            )
        } else {
            // The stored ban end time is parsed with the same pattern it is shown in, and the
            // result is compared with the wall clock in milliseconds.
            val endTime = DateUtil.getStringToTimeLong(
                SpUser.getAlertEndTime(),
                "yyyy-MM-dd HH:mm:ss"
            )
            // The timed ban dialog needs both conditions: a parsed time above zero and a time
            // still after now. A non-positive parse result, or an end time already passed, lets
            // the message through to the content checks. An expired ban therefore stops blocking
            // without any stored value being changed.
            if (endTime > 0 && endTime - System.currentTimeMillis() > 0) {
                // The alert count, start time, user name and end time are placed directly inside
                // HTML font tags, so those stored values are shown exactly as read, with no
                // escaping.
                DialogHelper.show(
                    context,
                    BannedAlertDialog(
                        "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                        "我已知晓"
                    )
                )
            } else {
                // Blank input, including spaces only, is caught by trimming first. content itself
                // is kept untrimmed in the beans and in the violation report below.
                if (!TextUtils.isEmpty(content.trim())) {
                    // Both word lists must be flagged as loaded. If either is not, the message is
                    // not sent, and the user has to send it again after the reload below.
                    if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                        // The text is trimmed, lowercased with Locale.ROOT so the result does not
                        // depend on the device language, and passed through
                        // WordsTypeUtil.changeT_S before matching. Each level branch repeats the
                        // same chain, so its word lookup sees the same string that contains
                        // matched.
                        val levelBean =
                            SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))

                        // isFlag chooses between the matched path and the clean path, and level
                        // then picks the branch. A level other than "1", "2" or "3" matches no
                        // branch of the when, so a flagged message with such a level is neither
                        // reported nor added.
                        if (levelBean.isFlag) {
                            when (levelBean.level) {
                                "1" -> {
                                    // The report carries the raw content, the level 1 words found
                                    // in the normalized text joined by StringUtil.set2String, and
                                    // the level string. It is sent before the channel check, so it
                                    // goes out even when the message is then refused.
                                    viewModel.sendViolationInfo(
                                        content,
                                        StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                        levelBean.level
                                    )
                                    // For one channel value the flagged message is refused with a
                                    // toast; for every other channel it is still added to the
                                    // chat. The same split is repeated in each level branch of
                                    // both paths.
                                    if (!TextUtils.equals(
                                            "oppo",
                                            ChannelHelper.getChannel()
                                        )
                                    ) {
                                        // A level 1 hit is added through addUserChatInfo with the
                                        // second bean argument set to true.
                                        viewModel.addUserChatInfo(
                                            context,
                                            ChatAIInfoBean(
                                                0,
                                                true,
                                                chatItemType,
                                                false,
                                                content,
                                                true,
                                                false,
                                                SpUser.getUserInfo().wxId,
                                                false,
                                                question,
                                                false,
                                                false,
                                                0,
                                                -1
                                            )
                                        )
                                    } else {
                                        // The toast takes the place of adding the message. The
                                        // violation report above has already been sent, so a
                                        // refused message is still reported.
                                        ToastUtil.showAlert(
                                            "您的问题可能包含敏感词汇\n请修改后重新提问"
                                        )
                                    }
                                }

                                "2" -> {
                                    // Level 2 is the only level whose matched words also produce a
                                    // reply. The words are collected once here and reused for both
                                    // the report and desc.
                                    val level2Words = SensitiveWordUtil.getSensitiveWordLevel2(
                                        WordsTypeUtil.changeT_S(
                                            content.trim().lowercase(
                                                Locale.ROOT
                                            )
                                        )
                                    )
                                    // desc is built by prepending, so the last matched word's text
                                    // comes first. With two words whose descriptions are "x" and
                                    // then "y", desc becomes "x\n\n" and then "y\n\nx\n\n", and it
                                    // keeps the trailing pair of newlines.
                                    var desc = ""
                                    for (str in level2Words) {
                                        // Entries whose looked-up text is missing or empty are
                                        // left out of the explanation. Because of that, desc stays
                                        // empty when none of the matched words has a description.
                                        if (!TextUtils.isEmpty(
                                                SensitiveWordUtil.wordTypeMap[str]?.toString()
                                            )
                                        ) {
                                            // The map value is turned into text by the string
                                            // template, the same value that passed the emptiness
                                            // check above.
                                            desc =
                                                "${SensitiveWordUtil.wordTypeMap[str]}\n\n$desc"
                                        }
                                    }
                                    // As at level 1, the report is sent before the channel check
                                    // and uses the same collected word set.
                                    viewModel.sendViolationInfo(
                                        content,
                                        StringUtil.set2String(level2Words),
                                        levelBean.level
                                    )
                                    if (!TextUtils.equals(
                                            "oppo",
                                            ChannelHelper.getChannel()
                                        )
                                    ) {
                                        // Level 2 uses the auto variants of the add methods. The
                                        // user bean is added through addAutoUserChatInfo first.
                                        // Then a second bean, with desc as its text and content in
                                        // the slot where user beans hold question, is added
                                        // through addAiAutoChatInfo. If no matched word had a
                                        // description, this second bean is still added, with empty
                                        // text.
                                        viewModel.addAutoUserChatInfo(
                                            context,
                                            ChatAIInfoBean(
                                                0,
                                                false,
                                                chatItemType,
                                                false,
                                                content,
                                                true,
                                                false,
                                                SpUser.getUserInfo().wxId,
                                                false,
                                                question,
                                                false,
                                                false,
                                                0,
                                                -1
                                            )
                                        )
                                        // 自动回复敏感词说明
                                        viewModel.addAiAutoChatInfo(
                                            context,
                                            ChatAIInfoBean(
                                                0,
                                                false,
                                                -1,
                                                true,
                                                desc,
                                                true,
                                                false,
                                                SpUser.getUserInfo().wxId,
                                                true,
                                                content,
                                                false,
                                                false,
                                                0,
                                                -1
                                            )
                                        )
                                    } else {
                                        ToastUtil.showAlert(
                                            "您的问题可能包含敏感词汇\n请修改后重新提问"
                                        )
                                    }
                                }

                                "3" -> {
                                    // Level 3 words come from getSensitiveWordLevel3 on the same
                                    // normalized text. Apart from that lookup, this branch does
                                    // the same as level 1.
                                    viewModel.sendViolationInfo(
                                        content,
                                        StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel3(WordsTypeUtil.changeT_S(content.trim().lowercase(Locale.ROOT)))),
                                        levelBean.level
                                    )
                                    if (!TextUtils.equals(
                                            "oppo",
                                            ChannelHelper.getChannel()
                                        )
                                    ) {
                                        viewModel.addUserChatInfo(
                                            context,
                                            ChatAIInfoBean(
                                                0,
                                                true,
                                                chatItemType,
                                                false,
                                                content,
                                                true,
                                                false,
                                                SpUser.getUserInfo().wxId,
                                                false,
                                                question,
                                                false,
                                                false,
                                                0,
                                                -1
                                            )
                                        )
                                    } else {
                                        ToastUtil.showAlert(
                                            "您的问题可能包含敏感词汇\n请修改后重新提问"
                                        )
                                    }
                                }
                            }
                        } else {
                            // A clean message gets one bean whose second argument is false. Which
                            // view model method receives it depends on AdConfig.OPEN_AD.
                            val chatAiInfoBean = ChatAIInfoBean(
                                0,
                                false,
                                chatItemType,
                                false,
                                content,
                                true,
                                false,
                                SpUser.getUserInfo().wxId,
                                false,
                                question,
                                false,
                                false,
                                0,
                                -1
                            )
                            // With OPEN_AD set, the bean is added directly. Otherwise it goes to
                            // thirdPartySensitiveCheck, and this helper does not add it itself.
                            if (AdConfig.OPEN_AD) {
                                viewModel.addUserChatInfo(context, chatAiInfoBean)
                            } else {
                                viewModel.thirdPartySensitiveCheck(chatAiInfoBean)
                            }
                        }
                    } else {
                        // The toast is shown and both lists are requested again in the same call.
                        // The loaded flags are not changed here, so the next call checks the same
                        // flags again.
                        ToastUtil.showAtCenter("网络异常，请重试")
                        viewModel.getWord(context)
                        viewModel.getType2Word(context)
                    }
                } else {
                    // Reached only for blank input from a user with no alert status and no active
                    // timed ban.
                    ToastUtil.show("请输入您要查询的内容")
                }
            }
        }
    }

    /**
     * Handles the microphone entry point. Without RECORD_AUDIO it either requests the permission
     * or points the user to settings, and this call then returns without opening the listening
     * dialog. Only when the permission is already granted does it open StartListenDialog, whose
     * confirm callback runs the message checks on the recognized text.
     */
    fun checkTalk(chatItemType: Int) {
        val recordAudioPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )
        // Any result other than PERMISSION_GRANTED takes the request path.
        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            // The stored flag separates the first request from later ones.
            // shouldShowRequestPermissionRationale returns false both before the first ask and
            // after a permanent denial, so without the flag a first-time user would be sent
            // straight to the settings dialog.
            if (!SpPermission.isShowPermissionRecordAudio()) {
                // 首次请求录音权限
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    1001
                )
                // The flag is saved as soon as the request is issued, not when the user answers,
                // because requestPermissions only starts the system prompt. A prompt the user
                // dismisses therefore still counts as shown.
                SpPermission.saveShowPermissionRecordAudio(true)
            } else {
                // This returns true when the user has denied the permission before but not
                // permanently, so asking again is still allowed. Both requests use request code
                // 1001, which is the code the activity's permission result handling receives.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    // 解释为什么需要这些权限，可以显示一个后续再次请求权限的提示框
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        1001
                    )
                } else {
                    // 用户选择了"不再询问"，提示用户到设置里手动授权
                    DialogHelper.show(
                        context,
                        PermissionAlertDialog("使用语音识别功能需要录音权限")
                            .setListener(object : SingleListener {
                                // Confirm opens the app's settings through
                                // PermissionPageManagement. Nothing here checks the permission
                                // again afterwards.
                                override fun onConfirm() {
                                    PermissionPageManagement.goToSetting(context)
                                }
                            })
                    )
                }
            }
        } else {
            // Reached only when the permission is granted. The dialog's onConfirm delivers the
            // recognized text as str, which is used as both the message text and the question
            // field of every bean below.
            DialogHelper.show(context, StartListenDialog().setListener(object :
                SingleParameterListener<String> {
                override fun onConfirm(str: String) {
                    // The check order differs from checkEdit: word lists first, then blank text,
                    // then the bans. A banned user whose lists are not loaded therefore sees the
                    // network toast rather than the ban dialog.
                    if (SpSensitiveWord.getWordsInit() && SpSensitiveWord.getWordsType2Init()) {
                        // Blank recognized text is dropped silently. There is no else branch, so
                        // unlike the typed path no toast is shown.
                        if (!TextUtils.isEmpty(str.trim())) {

                            // Same permanent-alert dialog and customer service hand-off as in
                            // checkEdit.
                            if (SpUser.getAlertStatus()) {
                                DialogHelper.show(
                                    context,
                                    BannedAlertDialog("您的账号存在违规，请联系客服解封", "联系客服")
                                        .setListener(object : SingleListener {
                                            override fun onConfirm() {
                                                val chatCustomerServerHelper = ChatCustomerServerHelper()
                                                // The label follows the same mapping as the typed
                                                // path: status 1, 2 or any other value selects one
                                                // of the three membership literals, joined with the
                                                // app name, user name and user id by colons.
                                                chatCustomerServerHelper.startServer(
                                                    ConfigManager.getInstance().KF_ACCESS_ID,
                                                    "${AppInfoUtils.getAppName(context)}:" + "${SpUser.getUserInfo().name}:" + (if (SpUser.getStatus() == 1) {
                                                        "非会员"
                                                    } else if (SpUser.getStatus() == 2) {
                                                        "会员"
                                                    } else {
                                                        "终身会员"
                                                    }) + ":${SpUser.getUserInfo().userId}",
                                                    SpUser.getUserInfo().userId.toString()
                                                )
                                            }
                                        })
                                )
                            } else {
                                val endTime = DateUtil.getStringToTimeLong(
                                    SpUser.getAlertEndTime(),
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                                // As in checkEdit, the parsed end time must be above zero and
                                // after now to block the message. Otherwise the spoken text goes
                                // on to matching.
                                if (endTime > 0 && endTime - System.currentTimeMillis() > 0) {
                                    DialogHelper.show(
                                        context,
                                        BannedAlertDialog(
                                            "您好，检测到您在本平台已累计发表<font color=\"#FF7368\">${SpUser.getAlertCount()}</font>次不当言论，本平台将于<font color=\"#FF7368\">${SpUser.getAlertStartTime()}</font>封禁您的账号<font color=\"#FF7368\">${SpUser.getUserInfo().name}</font> 至<font color=\"#FF7368\">${SpUser.getAlertEndTime()}</font>，请自觉遵守相关法律法规，良好的网络对话氛围需要大家一起维护。",
                                            "我已知晓"
                                        )
                                    )
                                } else {
                                    // Same normalization chain as the typed path. The level
                                    // branches below repeat it for their word lookups.
                                    val levelBean =
                                        SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(str.trim().lowercase(Locale.ROOT)))
                                    // As in checkEdit, a flagged message whose level is outside
                                    // "1" to "3" falls through the when with no report and no chat
                                    // item.
                                    if (levelBean.isFlag) {
                                        when (levelBean.level) {
                                            "1" -> {
                                                // The level 1 report is sent before the channel
                                                // check, so it goes out even when the channel value
                                                // leads to the refusal toast.
                                                viewModel.sendViolationInfo(
                                                    str,
                                                    StringUtil.set2String(SensitiveWordUtil.getSensitiveWordLevel1(WordsTypeUtil.changeT_S(str.trim().lowercase(Locale.ROOT)))),
                                                    levelBean.level
                                                )
                                                if (!TextUtils.equals(
                                                        "oppo",
                                                        ChannelHelper.getChannel()
                                                    )
                                                ) {
                                                    viewModel.addUserChatInfo(
                                                        context,
                                                        ChatAIInfoBean(
                                                            0,
                                                            true,
                                                            chatItemType,
                                                            false,
                                                            str,
                                                            true,
                                                            false,
                                                            SpUser.getUserInfo().wxId,
                                                            false,
                                                            str,
                                                            false,
                                                            false,
                                                            0,
                                                            -1
                                                        )
                                                    )
                                                } else {
                                                    ToastUtil.showAlert(
                                                        "您的问题可能包含敏感词汇\n请修改后重新提问"
                                                    )
                                                }
                                            }

                                            "2" -> {
                                                // Level 2 words are collected once and used for both
                                                // the explanation text and the report.
                                                val level2Words = SensitiveWordUtil.getSensitiveWordLevel2(
                                                    WordsTypeUtil.changeT_S(str.trim().lowercase(Locale.ROOT))
                                                )
                                                // desc is prepended to for each word, as in the
                                                // typed path, so descriptions "x" then "y" give
                                                // "y\n\nx\n\n". The continue on a missing value
                                                // moves to the next word without changing desc.
                                                var desc = ""
                                                // Every matched word with a wordTypeMap value
                                                // contributes it to desc; a word without one is
                                                // left out, as in the typed path.
                                                for (key in level2Words) {
                                                    desc =
                                                        (SensitiveWordUtil.wordTypeMap[key] as String? ?: continue) + "\n\n" + desc
                                                }
                                                // Reported before the channel check, with the same
                                                // word set that built desc.
                                                viewModel.sendViolationInfo(
                                                    str,
                                                    StringUtil.set2String(level2Words),
                                                    levelBean.level
                                                )
                                                if (!TextUtils.equals(
                                                        "oppo",
                                                        ChannelHelper.getChannel()
                                                    )
                                                ) {
                                                    // The user bean and then the explanation bean are
                                                    // added through the auto methods, in that order. An
                                                    // empty desc still produces an explanation bean with
                                                    // empty text, and str fills its question slot.
                                                    viewModel.addAutoUserChatInfo(
                                                        context,
                                                        ChatAIInfoBean(
                                                            0,
                                                            true,
                                                            chatItemType,
                                                            false,
                                                            str,
                                                            true,
                                                            false,
                                                            SpUser.getUserInfo().wxId,
                                                            false,
                                                            str,
                                                            false,
                                                            false,
                                                            0,
                                                            -1
                                                        )
                                                    )
                                                    // 自动回复敏感词说明
                                                    viewModel.addAiAutoChatInfo(
                                                        context,
                                                        ChatAIInfoBean(
                                                            0,
                                                            false,
                                                            -1,
                                                            true,
                                                            desc,
                                                            true,
                                                            false,
                                                            SpUser.getUserInfo().wxId,
                                                            true,
                                                            str,
                                                            false,
                                                            false,
                                                            0,
                                                            -1
                                                        )
                                                    )
                                                } else {
                                                    ToastUtil.showAlert(
                                                        "您的问题可能包含敏感词汇\n请修改后重新提问"
                                                    )
                                                }
                                            }

                                            "3" -> {
                                                // Level 3 words come from getSensitiveWordLevel3 on
                                                // the same normalized str. The rest of the branch
                                                // matches level 1.
                                                viewModel.sendViolationInfo(
                                                    str,
                                                    StringUtil.set2String(
                                                        SensitiveWordUtil.getSensitiveWordLevel3(
                                                            WordsTypeUtil.changeT_S(
                                                                str.trim().lowercase(Locale.ROOT)
                                                            )
                                                        )
                                                    ),
                                                    levelBean.level
                                                )
                                                if (!TextUtils.equals(
                                                        "oppo",
                                                        ChannelHelper.getChannel()
                                                    )
                                                ) {
                                                    viewModel.addUserChatInfo(
                                                        context,
                                                        ChatAIInfoBean(
                                                            0,
                                                            true,
                                                            chatItemType,
                                                            false,
                                                            str,
                                                            true,
                                                            false,
                                                            SpUser.getUserInfo().wxId,
                                                            false,
                                                            str,
                                                            false,
                                                            false,
                                                            0,
                                                            -1
                                                        )
                                                    )
                                                } else {
                                                    ToastUtil.showAlert(
                                                        "您的问题可能包含敏感词汇\n请修改后重新提问"
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        // A clean spoken message always goes directly to
                                        // addUserChatInfo. AdConfig.OPEN_AD is not checked on this
                                        // path, so thirdPartySensitiveCheck is never called for
                                        // voice input.
                                        viewModel.addUserChatInfo(
                                            context,
                                            ChatAIInfoBean(
                                                0,
                                                false,
                                                chatItemType,
                                                false,
                                                str,
                                                true,
                                                false,
                                                SpUser.getUserInfo().wxId,
                                                false,
                                                str,
                                                false,
                                                false,
                                                0,
                                                -1
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // When the lists are not loaded, the spoken text is discarded after the
                        // toast and a reload of both lists is requested, so the user has to speak
                        // again.
                        ToastUtil.showAtCenter("网络异常，请重试")
                        viewModel.getWord(context)
                        viewModel.getType2Word(context)
                    }
                }
            }))
        }
    }
}
