// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): one recognition result as a JSON string.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
