/*
 * Serves as the base for a request. It holds the method, URL, a cancel flag, the cache mode and a
 * list of debug markers. Subclasses turn a NetworkResponse into a Response and deliver either the
 * result or the error. By default a request has no body, no headers and no parameters, and uses a
 * form-urlencoded content type in UTF-8. The body bytes are getBodyContent encoded with
 * getParamsEncoding.
 */
package com.garsafen.network;

import com.garsafen.network.cache.model.CacheMode;
import com.garsafen.network.error.ResponseError;
import com.garsafen.network.interceptor.VolleyInterceptor;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class VolleyBaseRequest<T> {
    private final int mMethod;
    private String mUrl;
    /**
     * The field is volatile, so a cancel on one thread is seen by isCanceled on another.
     */
    private volatile boolean mCanceled;
    private CacheMode mCacheMode;
    /**
     * Collections.synchronizedList makes each single add synchronized.
     */
    private final List<String> mMarkers = Collections.synchronizedList(new ArrayList<String>());
    protected List<VolleyInterceptor> interceptors;
    protected boolean isRunMainUiThread = true;
    protected int mImplicitId = -1;
    protected File cacheFile;
    protected boolean flowResponse;

    public VolleyBaseRequest(int method, String url) {
        this.mMethod = method;
        this.mUrl = url;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public abstract void deliverError(ResponseError error);

    /**
     * By default, streamed chunks are ignored.
     */
    public void deliverFlowResponse(String response, boolean isOver) {
    }

    public void cancel() {
        mCanceled = true;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public String getBodyContent() {
        return null;
    }

    public String getBodyContentType() {
        // With the default encoding this gives "application/x-www-form-urlencoded; charset=UTF-8".
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public HttpParameter<String, String> getParams() {
        // Each call returns a new, empty map.
        return new HttpParameter<>();
    }

    public byte[] getBody() {
        String content = getBodyContent();
        // A null body content gives a null body, with no empty array.
        return content == null ? null : content.getBytes(Charset.forName(getParamsEncoding()));
    }

    public String getParamsEncoding() {
        return "UTF-8";
    }

    public void addMarker(String marker) {
        mMarkers.add(marker);
    }

    public void addMarkerParams() {
        // The first marker has the form "--> 1 /path", with the method as its int code.
        addMarker("--> " + mMethod + " " + mUrl);
        HttpParameter<String, String> params = getParams();
        if (params != null && !params.isEmpty()) {
            addMarker("params: " + params);
        }
        // getBodyContent is called twice here, once to test it and once to record it.
        if (getBodyContent() != null) {
            addMarker("body: " + getBodyContent());
        }
    }

    List<String> getMarkers() {
        return mMarkers;
    }

    public File getCacheFile() {
        // NO_CACHE hides cacheFile. Any other mode, including a mode that was never set, returns
        // the field as it is.
        return mCacheMode == CacheMode.NO_CACHE ? null : cacheFile;
    }

    public int getMethod() {
        return mMethod;
    }

    public String getUrl() {
        return mUrl;
    }

    void setUrl(String url) {
        mUrl = url;
    }

    public boolean isFlowResponse() {
        return flowResponse;
    }

    public int getImplicitId() {
        return mImplicitId;
    }

    public void setShouldCache(CacheMode cacheMode) {
        mCacheMode = cacheMode;
    }
}
