// Stand-in for the app's server: one account it holds.
package com.sw.chatgpt.standin;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * An account. Fields are public so tests can read and set them (take the state's lock, i.e.
 * {@code synchronized (state)}, when changing several at once while the app may be calling).
 * status: 1 not a member, 2 member until {@link #outDate}, 3 member for good. Dates are "yyyy-MM-dd HH:mm:ss".
 */
public final class StandInUser {
    public final long userId;
    /** The token issued last (earlier tokens of this user stay valid). */
    public String token = "";
    /** 1..5 as in the login call; 3 = device (visitor) account. */
    public int type;
    /** The platform id (WeChat/QQ/... id; the device id for type 3; the phone number for type 5). */
    public String wxId = "";
    public String name = "";
    public String imgUrl = "";
    public String appId = "";
    public int status = 1;
    public String outDate = "";
    public int wordCount;

    public int countLimit;
    public int toolLimit;
    public int aiLimit;
    public int assistLimit;
    public int drawLimit;
    public int callLimit;

    public int violationCount;
    public String violationStartTime = "";
    public String violationEndTime = "";
    public boolean silence;
    public String phoneToken = "";

    public String channel = "";
    public String childChannel = "";
    /** The device account this account was first signed in from (the login's visitorId), or 0. */
    public long visitorId;
    /** The last login request's (decrypted) map. */
    public JsonObject lastLogin = new JsonObject();

    /** This user's own invitation code (what another user binds). */
    public final String inviteCode;
    /** The invitation code this user bound ("" = none yet), and whose it is (0 = none). */
    public String invitedCode = "";
    public long invitedBy;
    /** Users who bound this user's code. */
    public final List<Long> invitees = new ArrayList<>();

    /** Five-star-review rewards taken. */
    public final List<Praise> praises = new ArrayList<>();

    StandInUser(long userId, String inviteCode) {
        this.userId = userId;
        this.inviteCode = inviteCode;
    }

    public boolean isMember() {
        return status == 2 || status == 3;
    }

    /** The quota field a praise / reward type names: 1 问答 countLimit, 2 创作 aiLimit, 3 助理 assistLimit,
     * 4 toolLimit, 5 drawLimit, 6 callLimit. Returns the new value. */
    public int addQuota(int type, int amount) {
        switch (type) {
            case 1: return countLimit += amount;
            case 2: return aiLimit += amount;
            case 3: return assistLimit += amount;
            case 4: return toolLimit += amount;
            case 5: return drawLimit += amount;
            case 6: return callLimit += amount;
            default: throw new StandInException("类型错误");
        }
    }

    /** The login answer (LoginBean). */
    public JsonObject loginBean() {
        JsonObject o = new JsonObject();
        o.addProperty("wxId", wxId);
        o.addProperty("name", name);
        o.addProperty("imgUrl", imgUrl);
        o.addProperty("appId", appId);
        o.addProperty("type", type);
        o.addProperty("wordCount", wordCount);
        o.addProperty("status", status);
        o.addProperty("outDate", outDate);
        o.addProperty("countLimit", countLimit);
        o.addProperty("userId", userId);
        o.addProperty("token", token);
        o.addProperty("toolLimit", toolLimit);
        o.addProperty("aiLimit", aiLimit);
        o.addProperty("assistLimit", assistLimit);
        o.addProperty("drawLimit", drawLimit);
        o.addProperty("callLimit", callLimit);
        o.addProperty("violationCount", violationCount);
        o.addProperty("violationStartTime", violationStartTime);
        o.addProperty("violationEndTime", violationEndTime);
        o.addProperty("silence", silence);
        o.addProperty("phoneToken", phoneToken);
        return o;
    }

    /** The remaining free uses (CountLimitBean). */
    public JsonObject countLimitBean() {
        JsonObject o = new JsonObject();
        o.addProperty("countLimit", countLimit);
        o.addProperty("toolLimit", toolLimit);
        o.addProperty("aiLimit", aiLimit);
        o.addProperty("assistLimit", assistLimit);
        o.addProperty("drawLimit", drawLimit);
        o.addProperty("callLimit", callLimit);
        return o;
    }

    @Override
    public String toString() {
        return "StandInUser{userId=" + userId + ", type=" + type + ", wxId='" + wxId + "', name='" + name
                + "', status=" + status + ", outDate='" + outDate + "', limits=" + countLimitBean()
                + ", inviteCode='" + inviteCode + "', invitedCode='" + invitedCode + "', praises=" + praises.size() + '}';
    }

    /** One five-star-review reward: which quota, how many uses, when. */
    public static final class Praise {
        public final int type;
        public final int added;
        public final long time;

        Praise(int type, int added, long time) {
            this.type = type;
            this.added = added;
            this.time = time;
        }

        @Override
        public String toString() {
            return "Praise{type=" + type + ", added=" + added + ", time=" + time + '}';
        }
    }
}
