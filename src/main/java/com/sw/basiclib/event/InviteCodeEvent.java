/*
 * A BaseEvent whose only payload is an invite code fixed at construction.
 */
package com.sw.basiclib.event;

import com.sw.basiclib.event.base.BaseEvent;

public class InviteCodeEvent extends BaseEvent {
    private final String inviteCode;

    public InviteCodeEvent(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }
}
