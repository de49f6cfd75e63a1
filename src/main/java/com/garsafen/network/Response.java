/*
 * Holds either a parsed result with its headers or an error, and instances come only from the
 * success and error factories. isSuccess only checks that no error is set. The class also declares
 * the listener interfaces for results, streamed chunks, file uploads and cancelling.
 */
package com.garsafen.network;

import com.garsafen.network.error.ResponseError;

import java.util.Map;

public class Response<T> {
    public final T result;
    public final Map<String, String> headers;
    public final ResponseError error;

    private Response(T result, Map<String, String> headers, ResponseError error) {
        this.result = result;
        this.headers = headers;
        this.error = error;
    }

    public static <T> Response<T> success(T result, Map<String, String> headers) {
        return new Response<>(result, headers, null);
    }

    public static <T> Response<T> error(ResponseError error) {
        // An error response has a null result and null headers.
        return new Response<>(null, null, error);
    }

    public boolean isSuccess() {
        // success(null, headers) still counts as a success.
        return error == null;
    }

    public interface Listener<T> {
        void onSuccess(T response);

        void onFlow(int code, String response);

        void onFlowCompleted(int code);

        void onError(ResponseError error);
    }

    public interface FileUploadListener {
        void onSuccess(String response);

        void onError(ResponseError error);
    }

    public interface CancelRequestListener {
        void cancel();
    }
}
