// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): plain recognition stand-in; there is no audio source, so listening ends at once with an error and never yields text.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static SpeechRecognizer instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Runnable pending;

    private SpeechRecognizer() {
    }

    /** Creates the recognizer; the listener (if any) receives onInit(ErrorCode.SUCCESS) on the main thread. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        instance = new SpeechRecognizer();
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

    public static synchronized SpeechRecognizer getRecognizer() {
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

    /** Reports onEndOfSpeech, then onError(ErrorCode.ERROR_NO_AUDIO_DEVICE), both posted to the main thread. */
    public int startListening(final RecognizerListener listener) {
        cancel();
        final Runnable[] self = new Runnable[1];
        self[0] = new Runnable() {
            @Override
            public void run() {
                if (pending != self[0]) {
                    return;
                }
                pending = null;
                if (listener != null) {
                    listener.onEndOfSpeech();
                    listener.onError(new SpeechError(ErrorCode.ERROR_NO_AUDIO_DEVICE, "no audio device"));
                }
            }
        };
        pending = self[0];
        main.post(self[0]);
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        // The pending end-of-speech/error report still arrives, as after a real stop.
    }

    public void cancel() {
        if (pending != null) {
            main.removeCallbacks(pending);
            pending = null;
        }
    }

    public boolean isListening() {
        return pending != null;
    }

    public boolean destroy() {
        cancel();
        synchronized (SpeechRecognizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        return true;
    }
}
