/*
 * Unchecked exception that keeps its own copy of the message so toString() prints it; the
 * no-argument constructor leaves it null.
 */
package com.ixrivio.base.view.mpopupwindow;

public class MException extends RuntimeException {

    private String message;

    public MException() {

    }

    public MException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String toString() {
        return "MException{" +
                "message='" + message + '\'' +
                '}';
    }
}
