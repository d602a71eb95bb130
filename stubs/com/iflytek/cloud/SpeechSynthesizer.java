// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): plain text-to-speech stand-in; speaking produces no sound, it reports begin and then completion on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Runnable pending;
    private boolean speaking;

    private SpeechSynthesizer() {
    }

    /** Creates the synthesizer; the listener (if any) receives onInit(ErrorCode.SUCCESS) on the main thread. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        instance = new SpeechSynthesizer();
        if (listener != null) {
            instance.main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
        return instance;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return instance;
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

    /** Reports onSpeakBegin, then onCompleted(null), both posted to the main thread. */
    public int startSpeaking(String text, final SynthesizerListener listener) {
        stopSpeaking();
        speaking = true;
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            @Override
            public void run() {
                if (pending != self[0]) {
                    return;
                }
                pending = null;
                speaking = false;
                if (listener != null) {
                    listener.onSpeakBegin();
                    listener.onCompleted(null);
                }
            }
        };
        pending = self[0];
        main.post(self[0]);
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
        speaking = false;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public boolean destroy() {
        stopSpeaking();
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        return true;
    }
}
