// Stand-in for the app's server: the 视频 tab (call scenes, the user's portrait, read-aloud records, collections).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * voice/getCallSceneTypes, voice/getChatCallScene, voice/queryPortrait (whole answer encrypted as
 * {"data": cipher}), voice/addTtsRecord, chat/addMsgCollection.
 */
public final class VoiceEndpoints implements Endpoints {
    /** Record kinds in {@link StandInState#records}: read-aloud records (contentId) and collected
     * question/answer pairs (title, question, answer, type, createTime; listed by chat/getMsgCollection). */
    public static final String TTS_RECORD = "ttsRecord";
    public static final String COLLECTION = "collection";
    /** resultCode of a call refused for want of uses. */
    public static final int NO_USES_CODE = -3;

    @Override
    public void register(Routes routes) {
        routes.on("voice/getCallSceneTypes", VoiceEndpoints::getCallSceneTypes);
        routes.on("voice/getChatCallScene", VoiceEndpoints::getChatCallScene);
        routes.on("voice/queryPortrait", VoiceEndpoints::queryPortrait);
        routes.on("voice/addTtsRecord", VoiceEndpoints::addTtsRecord);
        routes.on("chat/addMsgCollection", VoiceEndpoints::addMsgCollection);
    }

    /** VoiceSceneTypeBean: {list: [{id, name}]}. */
    static Reply getCallSceneTypes(StandInRequest req) {
        req.requireUser();
        JsonObject o = new JsonObject();
        o.add("list", req.state().callSceneTypes.deepCopy());
        return Reply.encrypted(Reply.ok(o));
    }

    /** Body id (a scene type). VoiceSceneBean: {list: [{id, typeId, title, content}]}. */
    static Reply getChatCallScene(StandInRequest req) {
        req.requireUser();
        int typeId = req.integer("id", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : req.state().callScenes) {
            if (e.getAsJsonObject().get("typeId").getAsInt() == typeId) list.add(e.deepCopy());
        }
        if (list.size() == 0) return Reply.encrypted(Reply.error("场景类型不存在"));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.encrypted(Reply.ok(o));
    }

    /** VoicePortraitBean: the user's newest portrait ({@link StandInState#portraits}). */
    static Reply queryPortrait(StandInRequest req) {
        List<JsonObject> mine = req.state().portraits(req.requireUser());
        return Reply.encrypted(Reply.ok(mine.get(mine.size() - 1).deepCopy()));
    }

    /** Body contentId. A non-member spends one call use (refused with -3 at none); answers CountLimitBean. */
    static Reply addTtsRecord(StandInRequest req) {
        StandInUser u = req.requireUser();
        UserEndpoints.expireMembership(u);
        if (!u.isMember()) {
            if (u.callLimit <= 0) throw new StandInException(NO_USES_CODE, "通话次数已用完，开通会员可无限通话");
            u.callLimit--;
        }
        JsonObject r = new JsonObject();
        r.addProperty("contentId", req.required("contentId"));
        req.state().addRecord(TTS_RECORD, u, r);
        return Reply.ok(u.countLimitBean());
    }

    /** Body title, question, answer, type: keeps the pair in the user's collection. */
    static Reply addMsgCollection(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonObject r = new JsonObject();
        r.addProperty("title", req.str("title", ""));
        r.addProperty("question", req.required("question"));
        r.addProperty("answer", req.required("answer"));
        r.addProperty("type", req.integer("type", 1));
        r.addProperty("createTime", StandInState.now());
        req.state().addRecord(COLLECTION, u, r);
        return Reply.ok();
    }

    /** The call scene types the server starts with. */
    static JsonArray sceneTypes() {
        JsonArray list = new JsonArray();
        String[] names = {"日常聊天", "情感陪伴", "口语练习"};
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", names[i]);
            list.add(o);
        }
        return list;
    }

    /** The call scenes the server starts with: {id, typeId, title, content (the opening line)}. */
    static JsonArray scenes() {
        String[][] scenes = {
                {"1", "早安问候", "早上好呀，今天打算做些什么？"},
                {"1", "睡前闲聊", "今天过得怎么样？和我说说吧。"},
                {"2", "倾诉烦恼", "有什么心事都可以告诉我。"},
                {"2", "生日祝福", "生日快乐！今天想怎么庆祝？"},
                {"3", "英语面试", "Hello, please introduce yourself."},
                {"3", "旅行问路", "Excuse me, how can I get to the station?"},
        };
        JsonArray list = new JsonArray();
        for (int i = 0; i < scenes.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("typeId", Integer.parseInt(scenes[i][0]));
            o.addProperty("title", scenes[i][1]);
            o.addProperty("content", scenes[i][2]);
            list.add(o);
        }
        return list;
    }
}
