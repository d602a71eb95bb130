// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): plain text-to-speech stand-in; speaking produces no sound, it reports begin and then completion on the main thread.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechSynthesizer extends SpeechEngine {
    private static SpeechSynthesizer instance;

    private boolean speaking;

    private SpeechSynthesizer() {
    }

    /** Creates the synthesizer; the listener (if any) receives onInit(ErrorCode.SUCCESS) on the main thread. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        instance = new SpeechSynthesizer();
        instance.announceInit(listener);
        return instance;
    }

    public static synchronized SpeechSynthesizer getSynthesizer() {
        return instance;
    }

    /** Reports onSpeakBegin, then onCompleted(null), both posted to the main thread. */
    public int startSpeaking(String text, final SynthesizerListener listener) {
        stopSpeaking();
        speaking = true;
        postReport(new Runnable() {
            @Override
            public void run() {
                speaking = false;
                if (listener != null) {
                    listener.onSpeakBegin();
                    listener.onCompleted(null);
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        cancelPending();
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
