// Stand-in for the app's server: everything it holds (accounts, tokens, records, settings).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's state. Handlers run under this object's lock; tests that change several things at once
 * while the app may be calling take it too ({@code synchronized (state) {...}}). Every public method here
 * is synchronized.
 */
public final class StandInState {
    /** The answer to a call whose token is missing or unknown. */
    public static final int TOKEN_INVALID_CODE = -1;
    public static final String TOKEN_INVALID_MSG = "登录已失效，请重新登录";
    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    // ---- settings a test may change ----

    /** Free uses a new account starts with. */
    public int newCountLimit = 10;
    public int newToolLimit = 3;
    public int newAiLimit = 3;
    public int newAssistLimit = 3;
    public int newDrawLimit = 2;
    public int newCallLimit = 1;

    /** Free uses one five-star review adds, and how many such rewards one account may take. */
    public int praiseReward = 5;
    public int praiseLimit = 1;
    /** Whether the app is listed on the store the device uses (user/chatCheckStore). */
    public boolean appOnStore = true;

    /** Free uses the inviter and the invited user each get when a code is bound. */
    public int inviteReward = 5;
    /** The quota an invitation reward goes to (see {@link StandInUser#addQuota}). */
    public int inviteRewardType = 1;

    /** The newest version the server offers (set in start() to the app's own, so no update by default). */
    public int versionCode = 1;
    public String versionName = "1.0.0";
    public String versionContent = "";
    public String downloadUrl = "https://www.chatservice.example/download/app.apk";

    /** Device codes (device id, androidId, imei, oaid, mac) that app/checkRisk turns away. */
    public final java.util.Set<String> riskyDevices = new java.util.LinkedHashSet<>();
    /** The store channel app/checkRelationNew answers (null: the channel the app sent). */
    public String relationChannel = null;
    public String relationChildChannel = "";
    /** Minutes a web sign-in code stays valid. */
    public int webLoginMinutes = 5;

    /** The reply the server gives each answer feedback (feedback/submitUserFeedback). */
    public String feedbackReply = "感谢您的反馈，我们已根据您的建议优化了这类问题的回答。";

    /** SMS codes sent per phone number (type 5 login with a code). */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();

    // ---- held data ----

    private final Map<Long, StandInUser> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new LinkedHashMap<>();
    private final Map<String, WebLogin> webLogins = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();
    /** A place for the records later areas keep (e.g. "collection", "feedback", "paint"). */
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private long nextUserId = 100001;
    private long nextRecordId = 1;

    /** The AI voices (getAiSound) and the painting costs (getPaintConfig) the server offers. */
    public JsonArray sounds = StandInData.sounds();
    public JsonArray paintConfig = StandInData.paintConfig();

    /** Painting (PaintEndpoints): the editor's tabs in the server's order (1 文生图, 2 图生图, 3 MJ,
     * 4 DALL·E), and how long after a send its record stays "painting". */
    public List<Integer> paintTypes = new ArrayList<>(java.util.Arrays.asList(1, 2, 3, 4));
    public long paintMillis = 3000;
    /** The call scene types and scenes of the 视频 tab (see {@link VoiceEndpoints}). */
    public JsonArray callSceneTypes = VoiceEndpoints.sceneTypes();
    public JsonArray callScenes = VoiceEndpoints.scenes();
    /** The membership shop: plans, prices and orders (SubscriptionEndpoints). */
    public final SubscriptionEndpoints.Shop shop = new SubscriptionEndpoints.Shop(this);
    /** The create tab's lists (tools, creation functions, video templates) and the assistants by category. */
    public JsonObject createCatalog = CreateEndpoints.catalog();
    public JsonObject assistantCatalog = AssistantEndpoints.catalog();

    /** Chat (ChatEndpoints): the app's word lists, the words only the server refuses, the hot questions, the notice. */
    public JsonObject levelTwoReplies = ChatEndpoints.levelTwoReplies();
    public JsonObject wordLevels = ChatEndpoints.wordLevels();
    public final java.util.Set<String> refusedWords = ChatEndpoints.refusedWords();
    public JsonArray hotWords = ChatEndpoints.hotWords();
    public String chatMarquee = "请文明提问，AI生成的内容仅供参考。";
    /** Violation reports before a level-1 report silences the account for good; before a timed ban; its hours. */
    public int silenceAfter = 3;
    public int banAfter = 5;
    public int banHours = 3;

    // ---- accounts ----

    /** A new account with the new-account quotas and a fresh token. */
    public synchronized StandInUser createUser(int type, String wxId, String name, String imgUrl) {
        long id = nextUserId++;
        StandInUser u = new StandInUser(id, inviteCodeFor(id));
        u.type = type;
        u.wxId = wxId == null ? "" : wxId;
        u.name = name == null || name.isEmpty() ? "用户" + id : name;
        u.imgUrl = imgUrl == null ? "" : imgUrl;
        u.countLimit = newCountLimit;
        u.toolLimit = newToolLimit;
        u.aiLimit = newAiLimit;
        u.assistLimit = newAssistLimit;
        u.drawLimit = newDrawLimit;
        u.callLimit = newCallLimit;
        users.put(id, u);
        issueToken(u);
        return u;
    }

    /** Issues a new token for the user (older ones stay valid) and returns it. */
    public synchronized String issueToken(StandInUser u) {
        String t = "standin-" + u.userId + "-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.userId);
        u.token = t;
        return t;
    }

    /** Makes a token invalid (the next call with it gets the token error). */
    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    public synchronized StandInUser userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized StandInUser user(long userId) {
        return users.get(userId);
    }

    /** The account of a platform id (type 3: the device id), or null. */
    public synchronized StandInUser userByPlatform(int type, String wxId) {
        for (StandInUser u : users.values()) {
            if (u.type == type && u.wxId.equals(wxId)) return u;
        }
        return null;
    }

    public synchronized StandInUser userByInviteCode(String code) {
        if (code == null) return null;
        String c = code.trim();
        for (StandInUser u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(c)) return u;
        }
        return null;
    }

    public synchronized StandInUser userByPhoneToken(String phoneToken) {
        if (phoneToken == null || phoneToken.isEmpty()) return null;
        for (StandInUser u : users.values()) {
            if (phoneToken.equals(u.phoneToken)) return u;
        }
        return null;
    }

    public synchronized List<StandInUser> users() {
        return new ArrayList<>(users.values());
    }

    /** Makes the user a member: status 2 for the given days from now, or status 3 (for good) when days <= 0. */
    public synchronized void makeMember(StandInUser u, int days) {
        if (days <= 0) {
            u.status = 3;
            u.outDate = "";
        } else {
            u.status = 2;
            u.outDate = format(System.currentTimeMillis() + days * 86_400_000L);
        }
    }

    private static String inviteCodeFor(long id) {
        return "SW" + Long.toString(id * 7919L + 13L, 36).toUpperCase(Locale.ROOT);
    }

    // ---- web sign-in by QR code ----

    /** What the web page's QR code stands for: its code, its state, and who confirmed it. */
    public static final class WebLogin {
        public final String code;
        public final long created;
        /** 0 shown, 1 scanned by the app, 2 confirmed in the app. */
        public int status;
        public long userId;

        WebLogin(String code, long created) {
            this.code = code;
            this.created = created;
        }

        @Override
        public String toString() {
            return "WebLogin{code='" + code + "', status=" + status + ", userId=" + userId + '}';
        }
    }

    /** A new web sign-in code, as the web page would show it in its QR code. */
    public synchronized String newWebLoginCode() {
        String code = "weblogin-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        webLogins.put(code, new WebLogin(code, System.currentTimeMillis()));
        return code;
    }

    /** The web sign-in a scanned text names (the bare code, or a link carrying it as "code=" or its last path part). */
    public synchronized WebLogin webLogin(String scanned) {
        if (scanned == null) return null;
        String s = scanned.trim();
        WebLogin w = webLogins.get(s);
        if (w != null) return w;
        for (WebLogin each : webLogins.values()) {
            if (s.endsWith("code=" + each.code) || s.contains("code=" + each.code + "&") || s.endsWith("/" + each.code)) {
                return each;
            }
        }
        return null;
    }

    public synchronized List<WebLogin> webLogins() {
        return new ArrayList<>(webLogins.values());
    }

    // ---- reports (attribution, retention, platform binding) ----

    /** One report the app sent: its kind (the path's last part, e.g. "ks", "bindHuawei"), event and body. */
    public static final class Report {
        public final String kind;
        public final String event;
        public final String channel;
        public final long userId;
        public final JsonObject body;
        public final long time;

        Report(String kind, String event, String channel, long userId, JsonObject body, long time) {
            this.kind = kind;
            this.event = event;
            this.channel = channel;
            this.userId = userId;
            this.body = body;
            this.time = time;
        }

        @Override
        public String toString() {
            return "Report{" + kind + " " + event + " channel=" + channel + " userId=" + userId + " " + body + '}';
        }
    }

    public synchronized Report addReport(String kind, String event, String channel, long userId, JsonObject body) {
        Report r = new Report(kind, event == null ? "" : event, channel == null ? "" : channel, userId,
                body == null ? new JsonObject() : body.deepCopy(), System.currentTimeMillis());
        reports.add(r);
        return r;
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** Reports of one kind ("ks", "tt", "csj", "appstore", "bindInfo", "bindHuawei", "checkRelationNew"). */
    public synchronized List<Report> reports(String kind) {
        List<Report> out = new ArrayList<>();
        for (Report r : reports) {
            if (r.kind.equals(kind)) out.add(r);
        }
        return out;
    }

    // ---- records later areas keep ----

    /** The live list of records of a kind (created empty on first use). Hold the lock while using it. */
    public synchronized List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    /** Adds a record with a new "id" (and "userId" when a user is given) and returns it. */
    public synchronized JsonObject addRecord(String kind, StandInUser owner, JsonObject record) {
        JsonObject r = record == null ? new JsonObject() : record;
        r.addProperty("id", nextRecordId++);
        if (owner != null) r.addProperty("userId", owner.userId);
        records(kind).add(r);
        return r;
    }

    /** Records of a kind that belong to a user. */
    public synchronized List<JsonObject> records(String kind, StandInUser owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records(kind)) {
            if (r.has("userId") && r.get("userId").getAsLong() == owner.userId) out.add(r);
        }
        return out;
    }

    /** A portrait's picture, served by the stand-in like the painting pictures. */
    public static final String PORTRAIT_PICTURE = PaintEndpoints.PICTURES + "portrait.png?size=3:4";

    /**
     * The user's AI portraits (records "portrait": name, imgUrl, address, soundId; soundId 0 = no voice
     * chosen yet); a user without any gets the default one on first use.
     */
    public synchronized List<JsonObject> portraits(StandInUser owner) {
        if (records("portrait", owner).isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("name", "我的AI人像");
            p.addProperty("imgUrl", PORTRAIT_PICTURE);
            p.addProperty("address", "");
            p.addProperty("soundId", 0);
            addRecord("portrait", owner, p);
        }
        return records("portrait", owner);
    }

    public synchronized Map<String, List<JsonObject>> allRecords() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(records));
    }

    // ---- time ----

    public static String format(long millis) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.ROOT).format(new Date(millis));
    }

    public static String now() {
        return format(System.currentTimeMillis());
    }

    // ---- whole state ----

    /** Forgets accounts, tokens, codes, reports and records; settings keep their values. */
    public synchronized void clearData() {
        users.clear();
        tokens.clear();
        webLogins.clear();
        reports.clear();
        records.clear();
        smsCodes.clear();
    }

    @Override
    public synchronized String toString() {
        return "StandInState{users=" + users.values() + ", webLogins=" + webLogins.values()
                + ", reports=" + reports.size() + ", records=" + records.keySet() + '}';
    }
}
