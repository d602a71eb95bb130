// Stand-in for the app's server: the 我的 tab's screens (answer and function feedback, collections, portraits).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * feedback/getFeedBackReply, feedback/readFeedBackReply, feedback/submitUserFeedback,
 * feedback/submitFeedback, chat/getMsgCollection, portrait/getMyPortrait, portrait/savePortraitVoice.
 * Records ({@link StandInState#records}): "feedback" {question, answer, advice, reply, isRead, createTime},
 * "functionFeedback" {content, createTime}, "collection" {title, question, answer, type} (added by
 * chat/addMsgCollection), "portrait" (see {@link StandInState#portraits}).
 */
public final class SettingEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.on("feedback/getFeedBackReply", SettingEndpoints::getFeedBackReply);
        routes.on("feedback/readFeedBackReply", SettingEndpoints::readFeedBackReply);
        routes.on("feedback/submitUserFeedback", SettingEndpoints::submitUserFeedback);
        routes.on("feedback/submitFeedback", SettingEndpoints::submitFeedback);
        routes.on("chat/getMsgCollection", SettingEndpoints::getMsgCollection);
        routes.on("portrait/getMyPortrait", SettingEndpoints::getMyPortrait);
        routes.on("portrait/savePortraitVoice", SettingEndpoints::savePortraitVoice);
    }

    /** The user's records of a kind, newest first, as {list: [...]} (without userId). */
    private static JsonObject newestFirst(List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i).deepCopy();
            r.remove("userId");
            list.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** LastFeedBackReplyBean: the user's answer feedback with the replies. */
    static Reply getFeedBackReply(StandInRequest req) {
        StandInUser u = req.requireUser();
        return Reply.ok(newestFirst(req.state().records("feedback", u)));
    }

    /** Body id: the reply is marked read. */
    static Reply readFeedBackReply(StandInRequest req) {
        StandInUser u = req.requireUser();
        long id = req.lng("id", 0);
        for (JsonObject r : req.state().records("feedback", u)) {
            if (r.get("id").getAsLong() == id) {
                r.addProperty("isRead", true);
                return Reply.ok();
            }
        }
        throw new StandInException("反馈不存在");
    }

    /** Body question, answer, advice: stored with the server's reply ({@link StandInState#feedbackReply}). */
    static Reply submitUserFeedback(StandInRequest req) {
        StandInUser u = req.requireUser();
        String question = req.str("question", "");
        String answer = req.str("answer", "");
        if (question.isEmpty() && answer.isEmpty()) throw new StandInException("反馈内容不能为空");
        JsonObject r = new JsonObject();
        r.addProperty("question", question);
        r.addProperty("answer", answer);
        r.addProperty("advice", req.str("advice", ""));
        r.addProperty("reply", req.state().feedbackReply);
        r.addProperty("isRead", false);
        r.addProperty("createTime", StandInState.now());
        JsonObject stored = req.state().addRecord("feedback", u, r).deepCopy();
        stored.remove("userId");
        return Reply.ok(stored);
    }

    /** Body content: a function feedback text. */
    static Reply submitFeedback(StandInRequest req) {
        StandInUser u = req.requireUser();
        String content = req.str("content", "").trim();
        if (content.isEmpty()) throw new StandInException("反馈内容不能为空");
        JsonObject r = new JsonObject();
        r.addProperty("content", content);
        r.addProperty("createTime", StandInState.now());
        req.state().addRecord("functionFeedback", u, r);
        return Reply.ok();
    }

    /** CollectionBean: the user's collected question/answer pairs. */
    static Reply getMsgCollection(StandInRequest req) {
        StandInUser u = req.requireUser();
        return Reply.ok(newestFirst(req.state().records("collection", u)));
    }

    /** MyPortraitBean: the user's portraits (oldest first). */
    static Reply getMyPortrait(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonArray list = new JsonArray();
        for (JsonObject p : req.state().portraits(u)) {
            JsonObject c = p.deepCopy();
            c.remove("userId");
            list.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }

    /** Body id, address, soundId: what the portrait calls the user and the voice it speaks with. */
    static Reply savePortraitVoice(StandInRequest req) {
        StandInUser u = req.requireUser();
        long id = req.lng("id", 0);
        String address = req.str("address", "").trim();
        int soundId = req.integer("soundId", 0);
        if (address.isEmpty()) throw new StandInException("请先输入TA对您的称呼");
        boolean known = false;
        for (com.google.gson.JsonElement s : req.state().sounds) {
            if (s.getAsJsonObject().get("id").getAsInt() == soundId) known = true;
        }
        if (!known) throw new StandInException("声音不存在");
        for (JsonObject p : req.state().portraits(u)) {
            if (p.get("id").getAsLong() == id) {
                p.addProperty("address", address);
                p.addProperty("soundId", soundId);
                return Reply.ok();
            }
        }
        throw new StandInException("人像不存在");
    }
}
