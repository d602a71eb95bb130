// Stand-in for the app's server: the AI photo album (templates, photos made from them, the user's photos).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Base64;
import java.util.List;

/**
 * photo/getTemplateTypes, photo/getTemplates, photo/create, photo/getResult, photo/getRecords,
 * photo/getModels, and the pictures under /static/photo/.
 *
 * <p>The photo itself is made by an image model behind the real server; here a photo "finishes"
 * {@link StandInState#paintMillis} after it was asked for, as a generated plain 3:4 picture. A photo
 * costs a lifetime member (status 3) {@link #SCORE} points and anyone else one use of drawLimit, as a
 * painting does. The user's photo it was made from is kept as a "photoModel" record.
 */
public final class PhotoEndpoints implements Endpoints {
    static final String PICTURES = "https://" + StandInServer.HOST + "/static/photo/";
    static final String[] TYPES = {"古风", "职场", "童话"};
    /** Templates per category (id = category * 10 + n). */
    static final int TEMPLATES = 4;
    static final int SCORE = 5;

    @Override
    public void register(Routes routes) {
        routes.on("photo/getTemplateTypes", PhotoEndpoints::getTemplateTypes);
        routes.on("photo/getTemplates", PhotoEndpoints::getTemplates);
        routes.on("photo/create", PhotoEndpoints::create);
        routes.on("photo/getResult", req -> Reply.ok(answer(PaintEndpoints.find(req, "photo"), req.state())));
        routes.on("photo/getRecords", req -> Reply.ok(newestFirst(req, "photo")));
        routes.on("photo/getModels", req -> Reply.ok(newestFirst(req, "photoModel")));
        routes.on("/static/photo/*", PhotoEndpoints::picture);
    }

    static Reply getTemplateTypes(StandInRequest req) {
        req.requireUser();
        JsonObject o = PaintEndpoints.list(PaintEndpoints.named(TYPES));
        o.addProperty("score", SCORE);
        return Reply.ok(o);
    }

    static String templateName(int id) {
        int type = id / 10;
        int n = id % 10;
        if (type < 1 || type > TYPES.length || n < 1 || n > TEMPLATES) throw new StandInException("模板不存在");
        return TYPES[type - 1] + n;
    }

    static Reply getTemplates(StandInRequest req) {
        req.requireUser();
        int type = req.integer("typeId", 1);
        JsonArray a = new JsonArray();
        for (int n = 1; n <= TEMPLATES; n++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", type * 10 + n);
            o.addProperty("name", templateName(type * 10 + n));
            o.addProperty("img", PICTURES + "template_" + (type * 10 + n) + ".png");
            a.add(o);
        }
        return Reply.ok(PaintEndpoints.list(a));
    }

    /** templateId, img (the user's photo, base64 PNG). Answers the new photo's id. */
    static Reply create(StandInRequest req) {
        StandInUser u = req.requireUser();
        StandInState state = req.state();
        String name = templateName(req.integer("templateId", 0));
        String img = req.str("img", "");
        if (img.isEmpty()) throw new StandInException("请选择照片");
        UserEndpoints.expireMembership(u);
        int cost = u.status == 3 ? SCORE : 1;
        if (u.drawLimit < cost) {
            throw new StandInException(-2, u.status == 3 ? "您的积分不足，本次需要" + cost + "积分" : "免费次数已用完");
        }
        u.drawLimit -= cost;
        JsonObject model = new JsonObject();
        model.addProperty("src", img);
        model.addProperty("createTime", StandInState.now());
        state.addRecord("photoModel", u, model);
        JsonObject r = new JsonObject();
        r.addProperty("templateId", req.integer("templateId", 0));
        r.addProperty("templateName", name);
        r.addProperty("created", System.currentTimeMillis());
        r.addProperty("createTime", StandInState.now());
        return Reply.ok(state.addRecord("photo", u, r).get("id").getAsLong());
    }

    /** A photo as the app reads it: status 2 while it is made, 3 when done, with its picture then. */
    static JsonObject answer(JsonObject r, StandInState state) {
        JsonObject o = new JsonObject();
        long id = r.get("id").getAsLong();
        o.addProperty("id", id);
        if (r.has("src")) {
            o.addProperty("img", PICTURES + "model_" + id + ".png");
        } else {
            boolean done = System.currentTimeMillis() - r.get("created").getAsLong() >= state.paintMillis;
            o.addProperty("status", done ? 3 : 2);
            o.addProperty("templateName", r.get("templateName").getAsString());
            if (done) o.addProperty("img", PICTURES + id + ".png");
        }
        o.addProperty("createTime", r.get("createTime").getAsString());
        return o;
    }

    private static JsonArray newestFirst(StandInRequest req, String kind) {
        List<JsonObject> mine = req.state().records(kind, req.requireUser());
        JsonArray a = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) a.add(answer(mine.get(i), req.state()));
        return a;
    }

    /** "template_<id>.png", "<id>.png" (a finished photo) or "model_<id>.png" (the user's photo as sent). */
    static Reply picture(StandInRequest req) throws IOException {
        String name = req.path().substring(req.path().lastIndexOf('/') + 1);
        byte[] png;
        if (name.startsWith("model_")) {
            JsonObject r = PaintEndpoints.record(req.state(), "photoModel", name.substring(6, name.indexOf('.')));
            if (r == null) return Reply.http(404, "text/plain", "not found");
            png = Base64.getDecoder().decode(r.get("src").getAsString());
        } else if (name.matches("\\d+\\.png")) {
            JsonObject r = PaintEndpoints.record(req.state(), "photo", name.substring(0, name.indexOf('.')));
            if (r == null) return Reply.http(404, "text/plain", "not found");
            png = PaintEndpoints.png("3:4", (r.get("templateName").getAsString() + name).hashCode());
        } else {
            png = PaintEndpoints.png("3:4", name.hashCode());
        }
        return Reply.png(png);
    }
}
