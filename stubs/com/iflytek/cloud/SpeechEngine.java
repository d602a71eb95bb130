// Stand-in for the iFlytek speech SDK: what the recognizer and synthesizer stand-ins share, their parameters and the one report each has pending on the main thread.
package com.iflytek.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class SpeechEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Runnable pending;

    /** The listener (if any) receives onInit(ErrorCode.SUCCESS) on the main thread. */
    void announceInit(final InitListener listener) {
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
    }

    public boolean setParameter(String key, String value) {
        if (key == null) {
            return false;
        }
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /** Posts the report to the main thread as the pending one; a later post or {@link #cancelPending()} drops it. */
    void postReport(final Runnable report) {
        cancelPending();
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            @Override
            public void run() {
                if (pending != self[0]) {
                    return;
                }
                pending = null;
                report.run();
            }
        };
        pending = self[0];
        main.post(self[0]);
    }

    void cancelPending() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
    }

    boolean hasPending() {
        return pending != null;
    }
}
