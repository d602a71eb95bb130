// Stand-in for the app's server: the assistants tab (assistant categories, assistants of a category).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** assistant/getAssistantTypes, assistant/getAssistantsByType; lists from {@link StandInState#assistantCatalog}. */
public final class AssistantEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.on("assistant/getAssistantTypes", req ->
                CreateEndpoints.list(req.state().assistantCatalog.getAsJsonArray("types")));
        routes.on("assistant/getAssistantsByType", req -> CreateEndpoints.list(CreateEndpoints.byKey(
                req.state().assistantCatalog.getAsJsonArray("assistants"), "typeId", req.integer("typeId", 0))));
    }

    /**
     * types [{id, title}]; assistants [{id, typeId, title, subTitle, type, question, answer}]: type is
     * the chat type the assistant's conversation runs under, question/answer its preset pair.
     */
    static JsonObject catalog() {
        JsonObject c = new JsonObject();
        JsonArray types = new JsonArray();
        String[] names = {"热门", "职场", "学习", "情感"};
        for (int i = 0; i < names.length; i++) types.add(CreateEndpoints.named(i + 1, "title", names[i]));
        c.add("types", types);

        Object[][] a = {
                {1, "英语老师", "陪你练口语、改语法", 11, "你能帮我学英语吗？", "当然可以！我是你的英语老师，我们从日常对话开始练习吧。"},
                {1, "编程助手", "写代码、找错误", 12, "你能帮我写代码吗？", "可以，请告诉我要用的语言和要实现的功能。"},
                {2, "面试教练", "模拟面试，提升表现", 13, "我下周要面试，能帮我准备吗？", "好的，请告诉我应聘的岗位，我们来做一次模拟面试。"},
                {2, "简历顾问", "让简历更出彩", 14, "帮我看看简历怎么写？", "请把您的经历发给我，我来帮您整理成简历。"},
                {3, "数学老师", "讲清每一道题", 15, "这道数学题怎么做？", "请把题目发给我，我一步步讲给你听。"},
                {4, "情感顾问", "倾听你的心事", 16, "我最近心情不好。", "我在这里陪着你，愿意说说发生了什么吗？"},
        };
        JsonArray assistants = new JsonArray();
        for (int i = 0; i < a.length; i++) {
            JsonObject o = CreateEndpoints.named(401 + i, "title", (String) a[i][1]);
            o.addProperty("typeId", (Integer) a[i][0]);
            o.addProperty("subTitle", (String) a[i][2]);
            o.addProperty("type", (Integer) a[i][3]);
            o.addProperty("question", (String) a[i][4]);
            o.addProperty("answer", (String) a[i][5]);
            assistants.add(o);
        }
        c.add("assistants", assistants);
        return c;
    }
}
