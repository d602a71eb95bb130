// Stand-in for the app's server: an error answer thrown from a handler.
package com.sw.chatgpt.standin;

/** Turned into the envelope {"resultCode": code, "resultMsg": message} (code -1 unless given). */
public class StandInException extends RuntimeException {
    private final int code;

    public StandInException(String message) {
        this(-1, message);
    }

    public StandInException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
