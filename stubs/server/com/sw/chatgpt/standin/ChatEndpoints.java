// Stand-in for the app's server: the chat screens (word lists, checks, violation reports, streamed answers).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import okhttp3.mockwebserver.MockResponse;

/**
 * /static/word/newWord.json, /static/word/reply.json, chat/stream/sendMsg, chat/stream/aiAssistantNew,
 * chat/verifyWord, chat/sendViolationInfoNew, chat/sendReturnViolationWord, chat/getUnpayOrderNew,
 * chat/getLastFeedBackReply, chat/getHotWords, chat/getChatMarquee.
 * The streamed answer (an LLM behind the real server) is a plain reply composed from the question, sent
 * as server-sent events of a few characters each. Records: "violation" {content, word, type, createTime},
 * "returnViolation" {content, word, question}, "order" (unpaid when "paid" is false; kept by the payment area).
 */
public final class ChatEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.on("/static/word/newWord.json", req -> Reply.json(wordFile(req.state().levelTwoReplies)));
        routes.on("/static/word/reply.json", req -> Reply.json(wordFile(req.state().wordLevels)));
        routes.on("chat/stream/sendMsg", req -> stream(req, false));
        routes.on("chat/stream/aiAssistantNew", req -> stream(req, true));
        routes.on("chat/verifyWord", ChatEndpoints::verifyWord);
        routes.on("chat/sendViolationInfoNew", ChatEndpoints::sendViolationInfo);
        routes.on("chat/sendReturnViolationWord", ChatEndpoints::sendReturnViolationWord);
        routes.on("chat/getUnpayOrderNew", ChatEndpoints::getUnpayOrder);
        routes.on("chat/getLastFeedBackReply", ChatEndpoints::getLastFeedBackReply);
        routes.on("chat/getHotWords", req -> {
            req.requireUser();
            JsonObject o = new JsonObject();
            o.add("list", req.state().hotWords.deepCopy());
            return Reply.ok(o);
        });
        routes.on("chat/getChatMarquee", req -> {
            req.requireUser();
            JsonObject o = new JsonObject();
            o.addProperty("content", req.state().chatMarquee);
            return Reply.ok(o);
        });
    }

    // ---- the stand-in's data ----

    /** Level-2 words and the reply the app shows for each (newWord.json). */
    static JsonObject levelTwoReplies() {
        JsonObject o = new JsonObject();
        o.addProperty("敏感话题", "该问题涉及敏感话题，暂时无法为您解答，请换一个问题吧。");
        return o;
    }

    /** Every listed word and its level "1", "2" or "3" (reply.json). */
    static JsonObject wordLevels() {
        JsonObject o = new JsonObject();
        o.addProperty("违禁词", "1");
        o.addProperty("敏感话题", "2");
        o.addProperty("不当用语", "3");
        return o;
    }

    /** Words only the server refuses (chat/verifyWord), not in the app's lists. */
    static Set<String> refusedWords() {
        Set<String> s = new LinkedHashSet<>();
        s.add("违规内容");
        return s;
    }

    /** HotWordBean items: title (category), subTitle (the question), answer (its preset answer). */
    static JsonArray hotWords() {
        JsonArray a = new JsonArray();
        a.add(hotWord("学习工作", "如何高效地学习一门新技能？", "先定下目标，再每天安排固定的练习时间，并及时复习和总结。"));
        a.add(hotWord("生活百科", "怎样保持良好的睡眠？", "保持规律作息，睡前少看手机，卧室保持安静和适宜的温度。"));
        a.add(hotWord("难题破解", "如何解一元二次方程？", "可以用配方法、公式法或因式分解法求解。"));
        return a;
    }

    private static JsonObject hotWord(String title, String subTitle, String answer) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("subTitle", subTitle);
        o.addProperty("answer", answer);
        return o;
    }

    private static JsonObject wordFile(JsonObject words) {
        JsonObject o = new JsonObject();
        o.add("wordInfo", words.deepCopy());
        return o;
    }

    // ---- streamed answers ----

    /** The stand-in's answer to a question. */
    public static String answer(String question, boolean assistant) {
        return "关于“" + question + "”，这是" + (assistant ? "助理" : "AI") + "的参考回答。";
    }

    /**
     * Body content (+ id, type for an assistant). A non-member (status 1) without free uses left gets one
     * event with resultCode -3; otherwise one use is taken and the answer follows in events of up to four
     * characters (punctuation alone), then an end event.
     */
    static Reply stream(StandInRequest req, boolean assistant) {
        StandInUser u = req.requireUser();
        UserEndpoints.expireMembership(u);
        String question = req.str("content", "");
        List<JsonObject> events = new ArrayList<>();
        int left = assistant ? u.assistLimit : u.countLimit;
        if (u.status == 1 && left <= 0) {
            JsonObject e = event("", true);
            e.addProperty("resultCode", -3);
            e.addProperty("resultMsg", "免费次数已用完，开通会员继续使用");
            events.add(e);
        } else {
            if (u.status == 1) {
                if (assistant) u.assistLimit--; else u.countLimit--;
            }
            StringBuilder chunk = new StringBuilder();
            for (char c : answer(question, assistant).toCharArray()) {
                boolean mark = "，。！？；：“”、".indexOf(c) >= 0;
                if (mark || chunk.length() == 4) {
                    if (chunk.length() > 0) events.add(event(chunk.toString(), false));
                    chunk.setLength(0);
                }
                if (mark) events.add(event(String.valueOf(c), false)); else chunk.append(c);
            }
            if (chunk.length() > 0) events.add(event(chunk.toString(), false));
            events.add(event("", true));
        }
        StringBuilder body = new StringBuilder();
        for (JsonObject e : events) body.append("data: ").append(e).append("\n\n");
        return Reply.raw(new MockResponse()
                .setHeader("Content-Type", "text/event-stream; charset=utf-8")
                .setBody(body.toString()));
    }

    private static JsonObject event(String message, boolean end) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", 1);
        o.addProperty("end", end);
        o.addProperty("resultMsg", "");
        o.addProperty("messageType", "text");
        o.addProperty("message", message);
        o.addProperty("sensitive", false);
        return o;
    }

    // ---- checks and reports ----

    /** Body content: refused when it holds one of the server's own words. */
    static Reply verifyWord(StandInRequest req) {
        req.requireUser();
        String content = req.str("content", "");
        for (String w : req.state().refusedWords) {
            if (content.contains(w)) throw new StandInException("内容不合规");
        }
        return Reply.ok();
    }

    /**
     * Body content, word, type (the level). Every report counts; the account is silenced for good once it
     * has {@link StandInState#silenceAfter} reports and this one is of level 1 (answer type "1"), and is
     * banned for {@link StandInState#banHours} hours from its {@link StandInState#banAfter}th report.
     */
    static Reply sendViolationInfo(StandInRequest req) {
        StandInUser u = req.requireUser();
        StandInState s = req.state();
        JsonObject r = new JsonObject();
        r.addProperty("content", req.str("content", ""));
        r.addProperty("word", req.str("word", ""));
        r.addProperty("type", req.str("type", ""));
        r.addProperty("createTime", StandInState.now());
        s.addRecord("violation", u, r);
        u.violationCount++;
        String type = "0";
        if ("1".equals(req.str("type", "")) && u.violationCount >= s.silenceAfter) {
            u.silence = true;
            type = "1";
        } else if (u.violationCount >= s.banAfter) {
            long now = System.currentTimeMillis();
            u.violationStartTime = StandInState.format(now);
            u.violationEndTime = StandInState.format(now + s.banHours * 3_600_000L);
        }
        JsonObject o = new JsonObject();
        o.addProperty("violationCount", u.violationCount);
        o.addProperty("silence", u.silence);
        o.addProperty("isFirst", u.violationCount == 1);
        o.addProperty("violationStartTime", u.violationStartTime);
        o.addProperty("violationEndTime", u.violationEndTime);
        o.addProperty("type", type);
        o.addProperty("word", req.str("word", ""));
        return Reply.ok(o);
    }

    /** Body content, word, question: an answer the app's filter blocked. */
    static Reply sendReturnViolationWord(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonObject r = new JsonObject();
        r.addProperty("content", req.str("content", ""));
        r.addProperty("word", req.str("word", ""));
        r.addProperty("question", req.str("question", ""));
        req.state().addRecord("returnViolation", u, r);
        return Reply.ok();
    }

    /** UnPayBean of the user's newest unpaid order; no body when there is none. */
    static Reply getUnpayOrder(StandInRequest req) {
        StandInUser u = req.requireUser();
        List<JsonObject> orders = req.state().records("order", u);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i);
            if (o.has("paid") && !o.get("paid").getAsBoolean()) {
                JsonObject b = o.deepCopy();
                b.remove("userId");
                return Reply.ok(b);
            }
        }
        return Reply.ok();
    }

    /** LastFeedBackReplyBean: the user's newest answer feedback that has an unread reply. */
    static Reply getLastFeedBackReply(StandInRequest req) {
        StandInUser u = req.requireUser();
        JsonArray list = new JsonArray();
        List<JsonObject> feedback = req.state().records("feedback", u);
        for (int i = feedback.size() - 1; i >= 0; i--) {
            JsonObject f = feedback.get(i);
            if (f.has("isRead") && !f.get("isRead").getAsBoolean()) {
                JsonObject b = f.deepCopy();
                b.remove("userId");
                list.add(b);
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return Reply.ok(o);
    }
}
