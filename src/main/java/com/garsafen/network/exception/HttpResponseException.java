/*
 * Exception holding a numeric code and message; when built from a cause, getMsg returns null,
 * while getMessage falls back to the cause's toString.
 */
package com.garsafen.network.exception;

public class HttpResponseException extends Exception {
    private final int code;
    private final String msg;

    public HttpResponseException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        this.msg = null;
    }

    public HttpResponseException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
