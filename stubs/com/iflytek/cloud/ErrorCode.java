// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): result codes used by this stand-in.
package com.iflytek.cloud;

public final class ErrorCode {
    private ErrorCode() {
    }

    public static final int SUCCESS = 0;
    /** No microphone / audio capture available to the stand-in. */
    public static final int ERROR_NO_AUDIO_DEVICE = 10001;
}
