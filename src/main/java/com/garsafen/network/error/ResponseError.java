/*
 * Exception carrying a status code and message, or a wrapped cause with status code -1.
 */
package com.garsafen.network.error;

public class ResponseError extends Exception {
    private final int statusCode;

    public ResponseError(Throwable cause) {
        super(cause);
        this.statusCode = -1;
    }

    public ResponseError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
