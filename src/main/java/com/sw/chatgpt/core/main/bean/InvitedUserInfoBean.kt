package com.sw.chatgpt.core.main.bean

/**
 * The user who owns an invite code.
 */
class InvitedUserInfoBean : java.io.Serializable {
    /**
     * Serializable, so the bean fits in InviteBindingDialog's arguments. That dialog returns
     * inviteCode on confirm.
     */
    var userId: Long = 0
    var name: String = ""
    var imgUrl: String = ""
    var inviteCode: String = ""
}
