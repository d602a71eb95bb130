/*
 * The envelope with only a result code and a message, both mutable and starting at 0 and null.
 * BodyResult extends it with a body.
 */
package com.sw.basiclib.http;

public class NoBodyResult {
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    @Override
    public String toString() {
        return "NoBodyResult{resultCode=" + resultCode + ", resultMsg='" + resultMsg + "'}";
    }
}
