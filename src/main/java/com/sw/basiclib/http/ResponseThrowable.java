/*
 * An Exception carrying an int code. errMsg is also passed to super, so getMessage() returns the
 * same string as getErrMsg().
 */
package com.sw.basiclib.http;

public class ResponseThrowable extends Exception {
    private final int code;
    private final String errMsg;

    public ResponseThrowable(int code, String errMsg) {
        super(errMsg);
        this.code = code;
        this.errMsg = errMsg;
    }

    public int getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
