// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): an error reported to listeners.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + " (" + errorCode + ")" : description;
    }
}
