/*
 * Stores one chat message as a row of chat_ai_info, indexed on type and wxId to serve the
 * per-conversation query in ChatAiInfoDao. Room fills rows through the no-argument constructor and
 * the public fields. check and showCheck are not columns, so they live only in memory and read
 * false after each load.
 */
package com.sw.chatgpt.data.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One chat row (a question or an AI answer); callers read the three flags both as isX and x. */
@Entity(tableName = "chat_ai_info", indices = {@Index({"type", "wxId"})})
public class ChatAIInfoBean implements java.io.Serializable {
    // With autoGenerate, an id of 0 on insert lets Room assign the next id, which getAllChatInfo
    // orders by.
    @PrimaryKey(autoGenerate = true)
    public long id;
    public boolean isSensitive;
    public int type;
    public boolean isAi;
    // The non-null String fields start empty, so a new bean can be inserted without setting them.
    @NonNull
    public String content = "";
    public boolean canSpeaking;
    public boolean speaking;
    @NonNull
    public String wxId = "";
    public boolean thinking;
    @NonNull
    public String question = "";
    @Ignore
    public boolean check;
    @Ignore
    public boolean showCheck;
    public int satisfactionStatus;
    public int satisfactionId;

    public ChatAIInfoBean() {
    }

    // Ignored by Room, which then has only the no-argument constructor to use; this one builds a
    // full bean in code.
    @Ignore
    public ChatAIInfoBean(long id, boolean isSensitive, int type, boolean isAi, @NonNull String content,
                          boolean canSpeaking, boolean speaking, @NonNull String wxId, boolean thinking,
                          @NonNull String question, boolean check, boolean showCheck, int satisfactionStatus,
                          int satisfactionId) {
        this.id = id;
        this.isSensitive = isSensitive;
        this.type = type;
        this.isAi = isAi;
        this.content = content;
        this.canSpeaking = canSpeaking;
        this.speaking = speaking;
        this.wxId = wxId;
        this.thinking = thinking;
        this.question = question;
        this.check = check;
        this.showCheck = showCheck;
        this.satisfactionStatus = satisfactionStatus;
        this.satisfactionId = satisfactionId;
    }

    public boolean isThinking() {
        return thinking;
    }

    public void setThinking(boolean thinking) {
        this.thinking = thinking;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isShowCheck() {
        return showCheck;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }
}
