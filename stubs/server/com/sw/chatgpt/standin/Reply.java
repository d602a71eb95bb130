// Stand-in for the app's server: what a handler answers.
package com.sw.chatgpt.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * An answer: usually the server's JSON envelope
 * {"resultCode":1,"resultMsg":"success","resultBody":{...}} (without resultBody for a NoBodyResult),
 * or an error envelope with resultCode -1, or any other HTTP answer (plain JSON, a file, a stream).
 */
public final class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final String JSON_TYPE = "application/json; charset=utf-8";

    private final int httpCode;
    private final String contentType;
    private final String body;
    private final MockResponse raw;

    private Reply(int httpCode, String contentType, String body, MockResponse raw) {
        this.httpCode = httpCode;
        this.contentType = contentType;
        this.body = body;
        this.raw = raw;
    }

    /** Success with a body: resultBody is the JSON form of the given object (a JsonElement, Map, List or bean). */
    public static Reply ok(Object resultBody) {
        JsonObject envelope = envelope(1, "success");
        envelope.add("resultBody", resultBody instanceof JsonElement ? (JsonElement) resultBody : GSON.toJsonTree(resultBody));
        return json(envelope);
    }

    /** Success without a body (NoBodyResult). */
    public static Reply ok() {
        return json(envelope(1, "success"));
    }

    /** Error envelope: resultCode -1 and the message. */
    public static Reply error(String message) {
        return error(-1, message);
    }

    public static Reply error(int resultCode, String message) {
        return json(envelope(resultCode, message));
    }

    /** Any JSON (not wrapped in an envelope). */
    public static Reply json(Object json) {
        String text = json instanceof String ? (String) json
                : json instanceof JsonElement ? GSON.toJson((JsonElement) json) : GSON.toJson(json);
        return new Reply(200, JSON_TYPE, text, null);
    }

    /** The given answer's JSON, encrypted with the app's CryptoOffsiteUtils, as {"data": "<cipher text>"}. */
    public static Reply encrypted(Reply plain) {
        JsonObject wrapped = new JsonObject();
        wrapped.addProperty("data", CryptoOffsiteUtils.getInstance().encrypt(plain.body()));
        return json(wrapped);
    }

    /** A plain HTTP answer with the given status and text. */
    public static Reply http(int httpCode, String contentType, String body) {
        return new Reply(httpCode, contentType, body, null);
    }

    /** A prepared MockResponse (e.g. a server-sent event stream); its body is not kept for the record. */
    public static Reply raw(MockResponse response) {
        return new Reply(0, null, null, response);
    }

    /** A PNG picture. */
    public static Reply png(byte[] png) {
        return raw(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png)));
    }

    private static JsonObject envelope(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resultCode", code);
        envelope.addProperty("resultMsg", message);
        return envelope;
    }

    public int httpCode() {
        return raw != null ? raw.getStatus().isEmpty() ? 200 : parseStatus(raw.getStatus()) : httpCode;
    }

    /** The text sent (null for a raw answer). */
    public String body() {
        return body;
    }

    /** resultCode of an envelope answer, or null when the answer is not an envelope. */
    public Integer resultCode() {
        try {
            JsonObject o = GSON.fromJson(body, JsonObject.class);
            return o != null && o.has("resultCode") ? o.get("resultCode").getAsInt() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    MockResponse toMockResponse() {
        if (raw != null) return raw;
        return new MockResponse().setResponseCode(httpCode)
                .setHeader("Content-Type", contentType)
                .setBody(body == null ? "" : body);
    }

    private static int parseStatus(String statusLine) {
        String[] parts = statusLine.split(" ");
        try {
            return parts.length > 1 ? Integer.parseInt(parts[1]) : 200;
        } catch (NumberFormatException e) {
            return 200;
        }
    }

    @Override
    public String toString() {
        return raw != null ? "Reply(raw " + raw + ")" : "Reply(" + httpCode + " " + body + ")";
    }
}
