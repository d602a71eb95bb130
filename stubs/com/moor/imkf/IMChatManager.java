// Stand-in for the 7moor customer-service SDK's session entry (com.moor.imkf.IMChatManager; not served by a
// registry). The real SDK connects to 7moor's service and opens its chat screen; there is no such service
// here, so init() records the request and reports failure, unless a test sets a result with setResult().
package com.moor.imkf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    private InitListener listener;
    private boolean succeeds;
    private String lastAccessId;
    private String lastUserName;
    private String lastUserId;
    private int initCount;

    private IMChatManager() {
    }

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public IMChatManager setOnInitListener(InitListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts a customer-service session for (accessId, userName, userId); the listener hears the outcome on the main thread. */
    public void init(Context context, String receiverAction, String accessId, String userName, String userId) {
        lastAccessId = accessId;
        lastUserName = userName;
        lastUserId = userId;
        initCount++;
        final InitListener l = listener;
        final boolean ok = succeeds;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                l.oninitSuccess();
            } else {
                l.onInitFailed(-1);
            }
        });
    }

    // ---- for tests ----

    /** Whether later init() calls succeed (default false: no customer-service service here). */
    public void setResult(boolean succeeds) {
        this.succeeds = succeeds;
    }

    public String getLastAccessId() {
        return lastAccessId;
    }

    /** The custom field the app sends as the user name ("app:name:membership:userId"). */
    public String getLastUserName() {
        return lastUserName;
    }

    public String getLastUserId() {
        return lastUserId;
    }

    public int getInitCount() {
        return initCount;
    }

    public void reset() {
        listener = null;
        succeeds = false;
        lastAccessId = null;
        lastUserName = null;
        lastUserId = null;
        initCount = 0;
    }
}
