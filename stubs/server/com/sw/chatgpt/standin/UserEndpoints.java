// Stand-in for the app's server: accounts, sign-in, quotas, review reward, web sign-in, invitations.
package com.sw.chatgpt.standin;

import com.google.gson.JsonObject;
import java.util.UUID;

/**
 * user/login, user/getChatPraise, user/addTryCountByPraise, user/hasChatPraiseRecord,
 * user/chatCheckStore, chat/getLimitCount, user/scanQr, user/qrLogin, user/getInvitedUserInfo,
 * user/invitedUser.
 */
public final class UserEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.on("user/login", UserEndpoints::login);
        routes.on("user/getChatPraise", UserEndpoints::getChatPraise);
        routes.on("user/addTryCountByPraise", UserEndpoints::addTryCountByPraise);
        routes.on("user/hasChatPraiseRecord", UserEndpoints::hasChatPraiseRecord);
        routes.on("user/chatCheckStore", UserEndpoints::chatCheckStore);
        routes.on("chat/getLimitCount", UserEndpoints::getLimitCount);
        routes.on("user/scanQr", UserEndpoints::scanQr);
        routes.on("user/qrLogin", UserEndpoints::qrLogin);
        routes.on("user/getInvitedUserInfo", UserEndpoints::getInvitedUserInfo);
        routes.on("user/invitedUser", UserEndpoints::invitedUser);
    }

    /** A status-2 membership whose end has passed becomes status 1 (the end date stays, for "expired N days"). */
    static void expireMembership(StandInUser u) {
        if (u.status == 2 && !u.outDate.isEmpty() && u.outDate.compareTo(StandInState.now()) < 0) {
            u.status = 1;
        }
    }

    /**
     * Type 3: the device account of wxId (the device id), made on first sight. Types 1, 2, 4: the
     * platform account of wxId; a new one takes over the quotas and membership of the device account
     * named by visitorId. Type 5 (phone): phoneType "code" with the SMS code sent to wxId, or
     * phoneType "token" with the phoneToken of an earlier phone login.
     */
    static Reply login(StandInRequest req) {
        StandInState state = req.state();
        int type = req.integer("type", 0);
        String wxId = req.str("wxId", "").trim();
        StandInUser u;
        switch (type) {
            case 3:
                if (wxId.isEmpty()) throw new StandInException("设备信息错误");
                u = state.userByPlatform(3, wxId);
                if (u == null) u = state.createUser(3, wxId, req.str("name"), req.str("imgUrl"));
                break;
            case 1:
            case 2:
            case 4:
                if (wxId.isEmpty()) throw new StandInException("登录信息错误");
                u = state.userByPlatform(type, wxId);
                if (u == null) {
                    u = state.createUser(type, wxId, req.str("name"), req.str("imgUrl"));
                    takeOverVisitor(state, u, req.lng("visitorId", 0));
                }
                updateProfile(req, u);
                break;
            case 5: {
                String phoneType = req.str("phoneType", req.str("phoneType ", "code")).trim();
                if ("token".equals(phoneType)) {
                    u = state.userByPhoneToken(req.str("phoneToken", ""));
                    if (u == null) throw new StandInException("一键登录已失效，请重新登录");
                } else {
                    String code = req.str("code", "").trim();
                    String sent = state.smsCodes.get(wxId);
                    if (wxId.isEmpty() || code.isEmpty() || sent == null || !sent.equals(code)) {
                        throw new StandInException("验证码错误");
                    }
                    state.smsCodes.remove(wxId);
                    u = state.userByPlatform(5, wxId);
                    if (u == null) {
                        u = state.createUser(5, wxId, req.str("name"), req.str("imgUrl"));
                        takeOverVisitor(state, u, req.lng("visitorId", 0));
                    }
                }
                if (u.phoneToken.isEmpty()) u.phoneToken = "phone-" + UUID.randomUUID().toString().replace("-", "");
                break;
            }
            default:
                throw new StandInException("登录类型错误");
        }
        u.appId = req.str("appId", u.appId);
        u.channel = req.str("channel", u.channel);
        u.childChannel = req.str("childChannel", u.childChannel);
        u.lastLogin = req.body().deepCopy();
        expireMembership(u);
        state.issueToken(u);
        return Reply.ok(u.loginBean());
    }

    private static void updateProfile(StandInRequest req, StandInUser u) {
        String name = req.str("name", "");
        String img = req.str("imgUrl", "");
        if (!name.isEmpty()) u.name = name;
        if (!img.isEmpty()) u.imgUrl = img;
    }

    private static void takeOverVisitor(StandInState state, StandInUser u, long visitorId) {
        if (visitorId <= 0) return;
        StandInUser visitor = state.user(visitorId);
        if (visitor == null || visitor.type != 3) return;
        u.visitorId = visitorId;
        u.countLimit = visitor.countLimit;
        u.toolLimit = visitor.toolLimit;
        u.aiLimit = visitor.aiLimit;
        u.assistLimit = visitor.assistLimit;
        u.drawLimit = visitor.drawLimit;
        u.callLimit = visitor.callLimit;
        if (visitor.isMember()) {
            u.status = visitor.status;
            u.outDate = visitor.outDate;
        }
        u.praises.addAll(visitor.praises);
    }

    /** ChatPraiseBean: the uses one review gives (count) and the offer's text. */
    static Reply getChatPraise(StandInRequest req) {
        req.requireUser();
        int reward = req.state().praiseReward;
        JsonObject o = new JsonObject();
        o.addProperty("count", reward);
        o.addProperty("content", "去应用商店给我们五星好评，即可免费获得" + reward + "次使用次数");
        return Reply.ok(o);
    }

    /** Body type: 1 问答 (countLimit), 2 创作 (aiLimit), 3 助理 (assistLimit). Once per account (praiseLimit). */
    static Reply addTryCountByPraise(StandInRequest req) {
        StandInUser u = req.requireUser();
        StandInState state = req.state();
        int type = req.integer("type", 0);
        if (type < 1 || type > 3) throw new StandInException("类型错误");
        if (u.praises.size() >= state.praiseLimit) throw new StandInException("您已领取过好评奖励");
        u.addQuota(type, state.praiseReward);
        u.praises.add(new StandInUser.Praise(type, state.praiseReward, System.currentTimeMillis()));
        return Reply.ok();
    }

    /** ChatPraiseRecordBean: count = review rewards already taken. */
    static Reply hasChatPraiseRecord(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("count", u.praises.size());
        return Reply.ok(o);
    }

    static Reply chatCheckStore(StandInRequest req) {
        req.requireUser();
        return req.state().appOnStore ? Reply.ok() : Reply.error("应用暂未上架该应用商店");
    }

    /** CountLimitBean: the account's remaining free uses. */
    static Reply getLimitCount(StandInRequest req) {
        StandInUser u = req.requireUser();
        expireMembership(u);
        return Reply.ok(u.countLimitBean());
    }

    private static StandInState.WebLogin webLogin(StandInRequest req) {
        StandInState.WebLogin w = req.state().webLogin(req.required("qrcode"));
        if (w == null) throw new StandInException("二维码无效");
        if (System.currentTimeMillis() - w.created > req.state().webLoginMinutes * 60_000L) {
            throw new StandInException("二维码已过期，请刷新网页后重新扫码");
        }
        if (w.status == 2) throw new StandInException("二维码已使用");
        return w;
    }

    /** Body qrcode: the web page's sign-in code is marked scanned by this user. */
    static Reply scanQr(StandInRequest req) {
        StandInUser u = req.requireUser();
        StandInState.WebLogin w = webLogin(req);
        if (w.status == 1 && w.userId != u.userId) throw new StandInException("二维码已被其他账号扫描");
        w.status = 1;
        w.userId = u.userId;
        return Reply.ok();
    }

    /** Body qrcode: the web page that shows the code is signed in as this user. */
    static Reply qrLogin(StandInRequest req) {
        StandInUser u = req.requireUser();
        StandInState.WebLogin w = webLogin(req);
        if (w.status != 1) throw new StandInException("请先扫描二维码");
        if (w.userId != u.userId) throw new StandInException("二维码已被其他账号扫描");
        w.status = 2;
        return Reply.ok();
    }

    private static StandInUser inviter(StandInRequest req) {
        StandInUser inviter = req.state().userByInviteCode(req.required("inviteCode"));
        if (inviter == null) throw new StandInException("邀请码不存在");
        return inviter;
    }

    /** Body inviteCode: InvitedUserInfoBean of the code's owner. */
    static Reply getInvitedUserInfo(StandInRequest req) {
        req.requireUser();
        StandInUser inviter = inviter(req);
        JsonObject o = new JsonObject();
        o.addProperty("userId", inviter.userId);
        o.addProperty("name", inviter.name);
        o.addProperty("imgUrl", inviter.imgUrl);
        o.addProperty("inviteCode", inviter.inviteCode);
        return Reply.ok(o);
    }

    /** Body inviteCode: binds this user to the code's owner; both get the invitation reward. */
    static Reply invitedUser(StandInRequest req) {
        StandInUser u = req.requireUser();
        StandInState state = req.state();
        StandInUser inviter = inviter(req);
        if (u.type == 3) throw new StandInException("请先登录后再绑定邀请码");
        if (inviter.userId == u.userId) throw new StandInException("不能绑定自己的邀请码");
        if (!u.invitedCode.isEmpty()) throw new StandInException("您已绑定过邀请码");
        if (inviter.invitedBy == u.userId) throw new StandInException("不能互相绑定邀请码");
        u.invitedCode = inviter.inviteCode;
        u.invitedBy = inviter.userId;
        inviter.invitees.add(u.userId);
        if (state.inviteReward > 0) {
            u.addQuota(state.inviteRewardType, state.inviteReward);
            inviter.addQuota(state.inviteRewardType, state.inviteReward);
        }
        return Reply.ok();
    }
}
