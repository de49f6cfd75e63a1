/*
 * Holds a string-result HTTP request with headers, form parameters, a raw string body, a listener
 * and per-request options, built either through the public constructors or through Builder.
 * Results, errors and streamed chunks are delivered by reading the listener under mLock and
 * calling it outside the lock. OkHttpStack installs cancelRequestListener when it creates the
 * call, and cancel() then aborts that OkHttp call as well as cancelling the request. Requests made
 * by Builder carry no listener until setCallBack is called; deliveries before that are dropped.
 */
package com.garsafen.network.toolbox;

import core.net.core.http.toolbox.HeaderParser;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.garsafen.network.HttpParameter;
import com.garsafen.network.NetworkResponse;
import com.garsafen.network.Response;
import com.garsafen.network.VolleyBaseRequest;
import com.garsafen.network.error.ResponseError;
import com.garsafen.network.interceptor.VolleyInterceptor;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VolleyRequest extends VolleyBaseRequest<String> {

    /**
     * Returned unchanged by getBodyContent. It is set by setBodyContent or by Builder.addBody.
     */
    private String bodyContent;
    private HttpParameter parameters;
    private Map<String, String> headers;
    /**
     * Monitor for reading mListener in the delivery methods and for cancel()'s use of
     * cancelRequestListener.
     */
    private final Object mLock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<String> mListener;
    /**
     * Assigned by OkHttpStack once the call exists. Until then it is null and cancel() only runs
     * the base cancel.
     */
    protected Response.CancelRequestListener cancelRequestListener;
    /**
     * Defaults to true for constructor-built requests, while Builder defaults it to false.
     */
    private boolean isNeedEncrypt = true;

    public VolleyRequest(int method, String url, Response.Listener<String> listener) {
        super(method, url);
        this.mListener = listener;
    }

    /**
     * Method 0 is what OkHttpStack sends as a GET.
     */
    public VolleyRequest(String url, Response.Listener<String> listener) {
        this(0, url, listener);
    }

    public void addHeader(String key, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
    }

    /**
     * The null check first stores a new container in the field, so getParams then returns that
     * stored instance and the put is kept.
     */
    public void addParam(String key, String value) {
        if (parameters == null) {
            parameters = new HttpParameter<String, String>();
        }
        getParams().put(key, value);
    }

    @Override
    public void cancel() {
        // The base cancel runs first, then the in-flight OkHttp call, if one was attached, is
        // aborted under mLock.
        super.cancel();
        synchronized (mLock) {
            if (cancelRequestListener != null) {
                cancelRequestListener.cancel();
            }
        }
    }

    @Override
    public void deliverError(ResponseError error) {
        // Copies the listener under mLock, then calls it without holding the lock, so listener
        // code cannot hold up cancel() or another delivery. A null listener means the error is
        // dropped.
        Response.Listener<String> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public String getBodyContent() {
        return bodyContent;
    }

    @Override
    public String getBodyContentType() {
        // Declares a JSON body, with the charset taken from whatever getParamsEncoding reports.
        return "application/json; charset=" + getParamsEncoding();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    @Override
    @Nullable
    public HttpParameter<String, String> getParams() {
        // With no stored parameters, a new empty instance is returned on every call and is not
        // kept in the field.
        return parameters == null ? new HttpParameter<String, String>() : parameters;
    }

    public boolean isNeedEncrypt() {
        return isNeedEncrypt;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // An unsupported charset name from the headers falls back to the platform default
            // charset, so the result is always a success. MultipartRequest returns an error in the
            // same case.
            parsed = new String(response.data, HeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HeaderParser.parseCacheHeaders(response));
    }

    /**
     * 设置请求体
     *
     * @param bodyContent 字符串body
     */
    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    /**
     * 设置回调
     *
     * @param listener 回调监听
     */
    public void setCallBack(@Nullable Response.Listener<String> listener) {
        // Replaces the listener for later deliveries; passing null makes the delivery methods skip
        // their callbacks.
        mListener = listener;
    }

    public void addParam(Map<String, String> params) {
        getParams().putAll(params);
    }

    @Override
    public void deliverFlowResponse(String response, boolean isOver) {
        Response.Listener<String> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            if (isOver) {
                listener.onFlowCompleted(mImplicitId);
            } else {
                listener.onFlow(mImplicitId, response);
            }
        }
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    /**
     * Copies each Builder value into the request. The headers map, parameters and interceptor list
     * are assigned, not copied, so changing the Builder afterwards also changes this request. No
     * listener is set here.
     */
    private VolleyRequest(Builder builder) {
        super(builder.method, builder.mUrl);
        this.bodyContent = builder.bodyContent;
        this.parameters = builder.parameters;
        this.headers = builder.headers;
        this.interceptors = builder.interceptors;
        this.isRunMainUiThread = builder.isRunMainUiThread;
        this.isNeedEncrypt = builder.isNeedEncrypt;
        this.mImplicitId = builder.implicitId;
        this.cacheFile = builder.cacheFile;
        this.flowResponse = builder.isFlowResponse;
    }

    /**
     * Defaults are UI-thread delivery on, encryption off, flow response off, implicit id -1 and no
     * cache file.
     */
    public static class Builder {
        private int method;
        private String mUrl;
        private boolean isRunMainUiThread = true;
        private String bodyContent;
        private HttpParameter<String, String> parameters;
        private Map<String, String> headers;
        private List<VolleyInterceptor> interceptors;
        private boolean isNeedEncrypt = false;
        private boolean isFlowResponse = false;
        private int implicitId = -1;
        private File cacheFile;

        /**
         * @param method 请求方式
         * @param url    请求url
         */
        public Builder(int method, String url) {
            this.method = method;
            this.mUrl = url;
        }

        public Builder addBody(String bodyContent) {
            this.bodyContent = bodyContent;
            return this;
        }

        public Builder addHeader(String key, String value) {
            if (headers == null) {
                headers = new LinkedHashMap<>();
            }
            headers.put(key, value);
            return this;
        }

        /**
         * A null or empty map is ignored. Entries whose name already exists replace the earlier
         * value.
         */
        public Builder addHeader(Map<String, String> headers) {
            if (headers == null || headers.size() == 0) {
                return this;
            }
            if (this.headers == null) {
                this.headers = new LinkedHashMap<>();
            }
            this.headers.putAll(headers);
            return this;
        }

        /**
         * A null interceptor is skipped, and interceptors keep the order in which they were added.
         */
        public Builder addInterceptor(VolleyInterceptor interceptor) {
            if (interceptor == null) {
                return this;
            }
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(interceptor);
            return this;
        }

        public Builder addInterceptor(List<VolleyInterceptor> interceptors) {
            if (interceptors == null || interceptors.size() == 0) {
                return this;
            }
            if (this.interceptors == null) {
                this.interceptors = new ArrayList<>();
            }
            this.interceptors.addAll(interceptors);
            return this;
        }

        public Builder addParam(String key, String value) {
            if (parameters == null) {
                parameters = new HttpParameter<>();
            }
            parameters.put(key, value);
            return this;
        }

        /**
         * A null or empty map leaves the parameters untouched and does not create the container.
         */
        public Builder addParam(Map<String, String> parameters) {
            if (parameters == null || parameters.size() == 0) {
                return this;
            }
            if (this.parameters == null) {
                this.parameters = new HttpParameter<>();
            }
            this.parameters.put(parameters);
            return this;
        }

        /**
         * Each call builds a new request that shares this Builder's collections.
         */
        public VolleyRequest build() {
            return new VolleyRequest(this);
        }

        /**
         * Stored as the request's flowResponse flag. OkHttpStack checks isFlowResponse() to decide
         * whether a failure is thrown or returned as status 499.
         */
        public Builder flowResponse(boolean isFlowResponse) {
            this.isFlowResponse = isFlowResponse;
            return this;
        }

        public Builder implicitId(int id) {
            this.implicitId = id;
            return this;
        }

        public Builder needEncrypt(boolean isNeedEncrypt) {
            this.isNeedEncrypt = isNeedEncrypt;
            return this;
        }

        public Builder runMainUiThread(boolean isRunMainUiThread) {
            this.isRunMainUiThread = isRunMainUiThread;
            return this;
        }

        /**
         * Stored as cacheFile. OkHttpStack enables a disk cache only when getCacheFile() returns a
         * file that exists at request time.
         */
        public Builder setCacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }
    }


}
