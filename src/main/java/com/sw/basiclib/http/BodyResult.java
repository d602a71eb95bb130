/*
 * Adds a typed body to NoBodyResult's code and message, and toString prints all three by reading
 * the parent's fields through its getters.
 */
package com.sw.basiclib.http;

public class BodyResult<T> extends NoBodyResult {
    private T resultBody;

    public T getResultBody() {
        return resultBody;
    }

    public void setResultBody(T resultBody) {
        this.resultBody = resultBody;
    }

    @Override
    public String toString() {
        return "BodyResult{resultCode=" + getResultCode() + ", resultMsg='" + getResultMsg() + "', resultBody=" + resultBody + '}';
    }
}
