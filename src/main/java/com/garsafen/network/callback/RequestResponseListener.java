/*
 * Adapts an HttpCallBack to a Response.Listener of String. When the target type is String, the raw
 * body goes straight to onSuccess. Otherwise the body is read as a JSON object with code, msg and
 * data fields. A non-zero code goes to onError with that code and message. A zero code with
 * missing or null data calls onCompleteOk, and any other data is converted by Gson to the target
 * type and passed to onSuccess. The streaming callbacks do nothing.
 */
package com.garsafen.network.callback;

import com.garsafen.network.Response;
import com.garsafen.network.error.ResponseError;
import com.garsafen.network.exception.HttpResponseException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

public final class RequestResponseListener {
    /**
     * Gson instances are thread-safe, so one instance serves every listener.
     */
    private static final Gson GSON = new Gson();

    private RequestResponseListener() {
    }

    public static <T> Response.Listener<String> create(boolean isShowToast, final HttpCallBack<T> callBack,
                                                       final Type type, int implicitId) {
        return new Response.Listener<String>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(String response) {
                if (type == String.class) {
                    callBack.onSuccess((T) response);
                    return;
                }
                T data;
                try {
                    JsonObject envelope = JsonParser.parseString(response).getAsJsonObject();
                    // A missing "code" field makes getAsInt fail with a NullPointerException,
                    // which the catch below turns into an error with code -1.
                    int code = envelope.get("code").getAsInt();
                    if (code != 0) {
                        JsonElement msg = envelope.get("msg");
                        // When msg is missing or JSON null, the exception carries a null message.
                        callBack.onError(new HttpResponseException(code,
                                msg == null || msg.isJsonNull() ? null : msg.getAsString()));
                        return;
                    }
                    JsonElement element = envelope.get("data");
                    if (element == null || element.isJsonNull()) {
                        callBack.onCompleteOk();
                        return;
                    }
                    data = GSON.fromJson(element, type);
                } catch (RuntimeException e) {
                    callBack.onError(new HttpResponseException(e, -1));
                    return;
                }
                // onSuccess is called outside the try block, so an exception thrown by the
                // callback is not reported back through onError.
                callBack.onSuccess(data);
            }

            @Override
            public void onFlow(int code, String response) {
            }

            @Override
            public void onFlowCompleted(int code) {
            }

            @Override
            public void onError(ResponseError error) {
                // Transport errors keep the status code carried by the ResponseError.
                callBack.onError(new HttpResponseException(error, error.getStatusCode()));
            }
        };
    }
}
