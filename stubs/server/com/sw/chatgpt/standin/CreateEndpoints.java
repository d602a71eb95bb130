// Stand-in for the app's server: the create tab (tools, creation functions, search, wishes, creations, video templates).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * create/getToolTypes, create/getToolByType, create/getAICreateTypes, create/getAICreateListsByType,
 * create/search, create/addWish, create/getCreateRecords, create/addCreateRecord,
 * video/getVideoTemplateTypes, video/getVideoTemplates. Lists come from {@link StandInState#createCatalog};
 * wishes are records "wish", creations records "creation".
 */
public final class CreateEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.on("create/getToolTypes", req -> list(catalog(req).getAsJsonArray("toolTypes")));
        routes.on("create/getToolByType", CreateEndpoints::getToolByType);
        routes.on("create/getAICreateTypes", req -> list(catalog(req).getAsJsonArray("createTypes")));
        routes.on("create/getAICreateListsByType", req ->
                list(byKey(catalog(req).getAsJsonArray("createItems"), "typeId", req.integer("id", 0))));
        routes.on("create/search", CreateEndpoints::search);
        routes.on("create/addWish", CreateEndpoints::addWish);
        routes.on("create/getCreateRecords", CreateEndpoints::getCreateRecords);
        routes.on("create/addCreateRecord", CreateEndpoints::addCreateRecord);
        routes.on("video/getVideoTemplateTypes", req -> list(catalog(req).getAsJsonArray("videoTypes")));
        routes.on("video/getVideoTemplates", req ->
                list(byKey(catalog(req).getAsJsonArray("videoTemplates"), "typeId", req.integer("typeId", 0))));
    }

    private static JsonObject catalog(StandInRequest req) {
        return req.state().createCatalog;
    }

    static Reply list(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("list", items.deepCopy());
        return Reply.ok(o);
    }

    static JsonArray byKey(JsonArray all, String key, int value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) out.add(e);
        }
        return out;
    }

    /** The tools of a type (a tool lists its types in "types"). */
    static Reply getToolByType(StandInRequest req) {
        int type = req.integer("type", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog(req).getAsJsonArray("tools")) {
            if (e.getAsJsonObject().getAsJsonArray("types").contains(new com.google.gson.JsonPrimitive(type))) out.add(e);
        }
        return list(out);
    }

    /** Tools whose name or subName, and creation functions whose title or subTitle, hold the text. */
    static Reply search(StandInRequest req) {
        String text = req.required("content").trim();
        JsonObject o = new JsonObject();
        o.add("toolList", matching(catalog(req).getAsJsonArray("tools"), text, "name", "subName"));
        o.add("createList", matching(catalog(req).getAsJsonArray("createItems"), text, "title", "subTitle"));
        return Reply.ok(o);
    }

    private static JsonArray matching(JsonArray all, String text, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            for (String k : keys) {
                if (e.getAsJsonObject().get(k).getAsString().contains(text)) {
                    out.add(e.deepCopy());
                    break;
                }
            }
        }
        return out;
    }

    static Reply addWish(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonObject r = new JsonObject();
        r.addProperty("content", req.required("content"));
        r.addProperty("createTime", StandInState.now());
        req.state().addRecord("wish", u, r);
        return Reply.ok();
    }

    /** The user's creations, newest first. */
    static Reply getCreateRecords(StandInRequest req) {
        List<JsonObject> mine = req.state().records("creation", req.requireUser());
        JsonArray out = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) out.add(mine.get(i));
        return list(out);
    }

    static Reply addCreateRecord(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonObject r = new JsonObject();
        r.addProperty("createId", req.integer("id", 0));
        r.addProperty("title", req.str("title", ""));
        r.addProperty("question", req.required("question"));
        r.addProperty("answer", req.required("answer"));
        r.addProperty("createTime", StandInState.now());
        req.state().addRecord("creation", u, r);
        return Reply.ok();
    }

    // ---- the starting catalog ----

    /** toolTypes, tools, createTypes, createItems, videoTypes, videoTemplates. */
    static JsonObject catalog() {
        JsonObject c = new JsonObject();
        JsonArray toolTypes = new JsonArray();
        String[] typeNames = {"热门", "写作", "办公", "生活"};
        for (int i = 0; i < typeNames.length; i++) toolTypes.add(named(i + 1, "name", typeNames[i]));
        c.add("toolTypes", toolTypes);

        JsonArray tools = new JsonArray();
        Object[][] t = {
                {101, "周报助手", "一键写出工作周报", "帮我写一份本周的工作周报", "好的，请把本周的工作要点发给我，我来帮您整理成周报。", new int[]{1, 3}},
                {102, "文案润色", "让文字更通顺更有力", "帮我润色一段文字", "没问题，发来文字后我会帮您润色。", new int[]{1, 2}},
                {103, "起名大师", "为宝宝、店铺起个好名字", "帮我起个好名字", "请告诉我起名的对象和您的要求。", new int[]{1, 4}},
                {104, "诗词创作", "写一首属于你的诗", "帮我写一首诗", "告诉我主题，我为您写一首诗。", new int[]{2}},
                {105, "邮件撰写", "写出得体的工作邮件", "帮我写一封工作邮件", "请说明收件人和邮件要点。", new int[]{3}},
                {106, "旅行规划", "定制你的旅行路线", "帮我规划一次旅行", "告诉我目的地和天数，我来安排行程。", new int[]{4}},
        };
        for (Object[] r : t) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) r[0]);
            o.addProperty("title", (String) r[1]);
            o.addProperty("name", (String) r[1]);
            o.addProperty("subName", (String) r[2]);
            o.addProperty("firstContent", (String) r[3]);
            o.addProperty("answer", (String) r[4]);
            JsonArray types = new JsonArray();
            for (int type : (int[]) r[5]) types.add(type);
            o.add("types", types);
            tools.add(o);
        }
        c.add("tools", tools);

        JsonArray createTypes = new JsonArray();
        String[] createNames = {"热门", "职场", "学习", "生活", "更多"};
        for (int i = 0; i < createNames.length; i++) createTypes.add(named(i + 1, "title", createNames[i]));
        c.add("createTypes", createTypes);

        JsonArray items = new JsonArray();
        Object[][] it = {
                {201, 1, "小红书文案", "写出爆款种草笔记", "3.1w", "请为以下内容写一篇小红书文案：", "输入要种草的东西"},
                {202, 1, "短视频脚本", "几秒写好分镜脚本", "2.4w", "请为以下主题写一个短视频脚本：", "输入视频主题"},
                {203, 2, "述职报告", "条理清晰的述职报告", "1.8w", "请根据以下工作内容写一份述职报告：", "输入工作内容"},
                {204, 2, "会议纪要", "整理会议要点", "9.6k", "请把以下会议内容整理成纪要：", "输入会议内容"},
                {205, 3, "作文助手", "按题目写一篇作文", "4.2w", "请以下面的题目写一篇作文：", "输入作文题目"},
                {206, 4, "生日祝福", "送上暖心的祝福", "1.2w", "请写一段生日祝福，对象是：", "输入祝福对象"},
        };
        for (Object[] r : it) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) r[0]);
            o.addProperty("typeId", (Integer) r[1]);
            o.addProperty("title", (String) r[2]);
            o.addProperty("subTitle", (String) r[3]);
            o.addProperty("useCount", (String) r[4]);
            o.addProperty("content", (String) r[5]);
            o.addProperty("hint", (String) r[6]);
            o.addProperty("image", "");
            items.add(o);
        }
        c.add("createItems", items);

        JsonArray videoTypes = new JsonArray();
        String[] videoNames = {"节日", "风景", "人物"};
        for (int i = 0; i < videoNames.length; i++) videoTypes.add(named(i + 1, "title", videoNames[i]));
        c.add("videoTypes", videoTypes);

        JsonArray templates = new JsonArray();
        String[][] v = {{"1", "新春祝福", "红火喜庆的拜年视频"}, {"1", "中秋团圆", "月圆人团圆"}, {"2", "山川湖海", "壮丽的自然风光"},
                {"3", "时光相册", "把照片做成回忆视频"}};
        for (int i = 0; i < v.length; i++) {
            JsonObject o = named(301 + i, "title", v[i][1]);
            o.addProperty("typeId", Integer.parseInt(v[i][0]));
            o.addProperty("content", v[i][2]);
            templates.add(o);
        }
        c.add("videoTemplates", templates);
        return c;
    }

    static JsonObject named(int id, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty(key, value);
        return o;
    }
}
