// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): plain recognition stand-in; there is no audio source, so listening ends at once with an error and yields no text, unless a test has set what the microphone hears ({@link #heard}).
package com.iflytek.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import android.content.Context;

public class SpeechRecognizer extends SpeechEngine {
    private static SpeechRecognizer instance;

    /** What the stand-in microphone hears at the next listening (then cleared); null: nothing (no audio device). */
    public static volatile String heard;

    private SpeechRecognizer() {
    }

    /** Creates the recognizer; the listener (if any) receives onInit(ErrorCode.SUCCESS) on the main thread. */
    public static synchronized SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        instance = new SpeechRecognizer();
        instance.announceInit(listener);
        return instance;
    }

    public static synchronized SpeechRecognizer getRecognizer() {
        return instance;
    }

    /** Reports (posted to the main thread) what {@link #heard} holds as one final result in iat JSON ({"ws":[{"cw":[{"w":text}]}]}), else onEndOfSpeech, then onError(ErrorCode.ERROR_NO_AUDIO_DEVICE). */
    public int startListening(final RecognizerListener listener) {
        postReport(new Runnable() {
            @Override
            public void run() {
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
        });
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        // The pending end-of-speech/error report still arrives, as after a real stop.
    }

    public void cancel() {
        cancelPending();
    }

    public boolean isListening() {
        return hasPending();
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
