// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): plain recognition stand-in; there is no audio source, so listening ends at once with an error and yields no text, unless a test has set what the microphone hears ({@link #heard}).
package com.iflytek.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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

    /** What the stand-in microphone hears at the next listening (then cleared); null: nothing (no audio device). */
    public static volatile String heard;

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

    /** Reports (posted to the main thread) what {@link #heard} holds as one final result in iat JSON ({"ws":[{"cw":[{"w":text}]}]}), else onEndOfSpeech, then onError(ErrorCode.ERROR_NO_AUDIO_DEVICE). */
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
                String text = heard;
                heard = null;
                if (listener != null && text != null) {
                    JsonArray ws = new JsonArray();
                    JsonObject w = new JsonObject();
                    w.addProperty("w", text);
                    JsonArray cw = new JsonArray();
                    cw.add(w);
                    JsonObject word = new JsonObject();
                    word.add("cw", cw);
                    ws.add(word);
                    JsonObject result = new JsonObject();
                    result.addProperty("ls", true);
                    result.add("ws", ws);
                    listener.onBeginOfSpeech();
                    listener.onEndOfSpeech();
                    listener.onResult(new RecognizerResult(result.toString()), true);
                } else if (listener != null) {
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
