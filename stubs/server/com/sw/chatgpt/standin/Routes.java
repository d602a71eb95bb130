// Stand-in for the app's server: which handler answers which path.
package com.sw.chatgpt.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Handlers keyed by path. A key without a leading "/" is relative to the app's API root "/miniapp/"
 * (the path after BaseHttpConfig.MINI_APP_URL, e.g. "user/login"); a key with a leading "/" is a whole
 * path on any of the app's hosts (e.g. "/static/word/newWord.json"). A key ending in "*" matches every
 * path that starts with the rest (longest prefix wins), e.g. "app/report/*".
 */
public final class Routes {
    public static final String API_ROOT = "/miniapp/";

    private final Map<String, Handler> exact = new ConcurrentHashMap<>();
    /** Reverse order: longer prefixes of the same start come first. */
    private final TreeMap<String, Handler> prefixes = new TreeMap<>((a, b) -> b.compareTo(a));

    public Routes on(String path, Handler handler) {
        String full = full(path);
        if (full.endsWith("*")) {
            synchronized (prefixes) {
                prefixes.put(full.substring(0, full.length() - 1), handler);
            }
        } else {
            exact.put(full, handler);
        }
        return this;
    }

    /** The handler for a request path (without query), or null. */
    public Handler find(String path) {
        Handler h = exact.get(path);
        if (h != null) return h;
        synchronized (prefixes) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (path.startsWith(e.getKey())) return e.getValue();
            }
        }
        return null;
    }

    /** Every registered key (whole paths; prefixes end in "*"). */
    public List<String> paths() {
        List<String> all = new ArrayList<>(new TreeMap<>(exact).keySet());
        synchronized (prefixes) {
            for (String p : prefixes.keySet()) all.add(p + "*");
        }
        return all;
    }

    static String full(String path) {
        return path.startsWith("/") ? path : API_ROOT + path;
    }
}
