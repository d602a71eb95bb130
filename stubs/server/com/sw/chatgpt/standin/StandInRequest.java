// Stand-in for the app's server: one request as the stand-in received and understood it.
package com.sw.chatgpt.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A request with its body read: plain JSON, a form, or the app's encrypted form {"data": "<cipher>"}
 * (CryptoOffsiteUtils.encryptMap), which is decrypted here. After it was answered, {@link #reply()}
 * holds the answer. Field access: {@link #str}, {@link #integer}, {@link #lng}, {@link #bool} read the
 * (decrypted) body, then the query.
 */
public final class StandInRequest {
    private final StandInServer server;
    private final String method;
    private final HttpUrl url;
    private final Headers headers;
    private final String rawBody;
    private final String bodyText;
    private final JsonObject body;
    private final boolean encrypted;
    private final long time = System.currentTimeMillis();
    private volatile Reply reply;

    StandInRequest(StandInServer server, RecordedRequest recorded, boolean viaTls) {
        this.server = server;
        this.method = recorded.getMethod();
        this.headers = recorded.getHeaders();
        this.url = urlOf(recorded, viaTls);
        this.rawBody = recorded.getBody().clone().readUtf8();

        String text = rawBody;
        JsonObject json = parseObject(rawBody);
        boolean enc = false;
        if (json == null && !rawBody.isEmpty() && !rawBody.trim().startsWith("[")) {
            json = parseForm(rawBody);
        }
        if (json != null && json.has("data") && json.get("data").isJsonPrimitive()
                && json.get("data").getAsJsonPrimitive().isString()) {
            try {
                String plain = CryptoOffsiteUtils.getInstance().decrypt(json.get("data").getAsString());
                JsonObject inner = parseObject(plain);
                text = plain;
                if (inner != null) {
                    json = inner;
                }
                enc = true;
            } catch (RuntimeException notEncrypted) {
                // a plain "data" field
            }
        }
        this.bodyText = text;
        this.body = json == null ? new JsonObject() : json;
        this.encrypted = enc;
    }

    private static HttpUrl urlOf(RecordedRequest r, boolean viaTls) {
        // Through the plain-HTTP proxy the request line carries the absolute URI.
        String line = r.getRequestLine();
        String[] parts = line.split(" ");
        if (parts.length >= 2) {
            HttpUrl absolute = HttpUrl.parse(parts[1]);
            if (absolute != null) return absolute;
        }
        String authority = r.getHeader(":authority");
        if (authority == null) authority = r.getHeader("Host");
        if (authority == null) authority = "localhost";
        String path = parts.length >= 2 && parts[1].startsWith("/") ? parts[1] : "/";
        HttpUrl u = HttpUrl.parse((viaTls ? "https://" : "http://") + authority + path);
        return u != null ? u : HttpUrl.get("http://localhost/");
    }

    private static JsonObject parseObject(String text) {
        if (text == null) return null;
        String t = text.trim();
        if (!t.startsWith("{")) return null;
        try {
            JsonElement e = new JsonParser().parse(t);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject parseForm(String text) {
        if (!text.contains("=")) return null;
        JsonObject o = new JsonObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                o.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (Exception e) {
                return null;
            }
        }
        return o;
    }

    // ---- what was asked ----

    public String method() { return method; }

    public HttpUrl url() { return url; }

    public String host() { return url.host(); }

    /** The whole path, e.g. "/miniapp/user/login". */
    public String path() { return url.encodedPath(); }

    /** The path after "/miniapp/" (e.g. "user/login"), or the whole path for other paths. */
    public String endpoint() {
        String p = path();
        return p.startsWith(Routes.API_ROOT) ? p.substring(Routes.API_ROOT.length()) : p;
    }

    public Headers headers() { return headers; }

    public String header(String name) { return headers.get(name); }

    /** The "token" header ("" when absent). */
    public String token() {
        String t = headers.get("token");
        return t == null ? "" : t;
    }

    public String query(String name) { return url.queryParameter(name); }

    /** The body as sent (for an encrypted body: {"data": "<cipher>"}). */
    public String rawBody() { return rawBody; }

    /** The body text after decryption. */
    public String bodyText() { return bodyText; }

    /** The body's JSON object after decryption (form fields as strings; empty when there is none). */
    public JsonObject body() { return body; }

    /** Whether the body came in the app's encrypted form. */
    public boolean encrypted() { return encrypted; }

    public long time() { return time; }

    // ---- fields (body first, then query) ----

    public boolean has(String key) {
        return (body.has(key) && !body.get(key).isJsonNull()) || query(key) != null;
    }

    public String str(String key) {
        return str(key, null);
    }

    public String str(String key, String fallback) {
        if (body.has(key) && !body.get(key).isJsonNull()) {
            JsonElement e = body.get(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String q = query(key);
        return q != null ? q : fallback;
    }

    public int integer(String key, int fallback) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public long lng(String key, long fallback) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) return fallback;
        try {
            return new java.math.BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean bool(String key, boolean fallback) {
        String s = str(key);
        return s == null ? fallback : "true".equalsIgnoreCase(s) || "1".equals(s);
    }

    /** A field that must be present and non-empty. */
    public String required(String key) {
        String s = str(key);
        if (s == null || s.trim().isEmpty()) throw new StandInException("参数错误：缺少" + key);
        return s;
    }

    // ---- who asked ----

    public StandInServer server() { return server; }

    public StandInState state() { return server.state(); }

    /** The user the token header names, or null. */
    public StandInUser user() {
        return server.state().userByToken(token());
    }

    /** The user the token header names; an error answer when the token is missing or unknown. */
    public StandInUser requireUser() {
        StandInUser u = user();
        if (u == null) throw new StandInException(StandInState.TOKEN_INVALID_CODE, StandInState.TOKEN_INVALID_MSG);
        return u;
    }

    // ---- the answer ----

    /** The answer given (null while it is being handled). */
    public Reply reply() { return reply; }

    void reply(Reply r) { this.reply = r; }

    /** The answer's text (null for a raw answer such as a stream). */
    public String responseBody() { return reply == null ? null : reply.body(); }

    /** The answer's resultCode, or null when it was not an envelope. */
    public Integer resultCode() { return reply == null ? null : reply.resultCode(); }

    @Override
    public String toString() {
        return method + " " + url + (bodyText.isEmpty() ? "" : " " + bodyText)
                + (reply == null ? "" : " -> " + (reply.body() != null ? reply.body() : reply));
    }
}
