/*
 * Sends one request through OkHttp and returns the raw status, headers, length and body stream for
 * the caller to read. performRequest builds a fresh client per call with the configured timeouts
 * and an optional disk cache. It then copies three header sources, maps the request's numeric
 * method to an HTTP verb, and attaches a cancel hook to VolleyRequest instances before executing.
 * For requests marked as flow responses, failures come back as status 499 with the error text as
 * the body, instead of as an exception.
 */
package com.garsafen.network.toolbox;

import core.net.core.http.toolbox.CallCancelListener;
import core.net.core.http.toolbox.HeaderParser;
import core.net.core.http.toolbox.HttpResponse;
import core.net.core.http.toolbox.HttpStack;

import android.text.TextUtils;

import com.garsafen.network.Header;
import com.garsafen.network.VolleyBaseRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStack implements HttpStack {
    /**
     * Both values are in milliseconds. readTimeout also serves as the write timeout.
     */
    public final int readTimeout;
    public final int connectTimeout;

    public OkHttpStack(final int readTimeout, int connectTimeout) {
        this.readTimeout = readTimeout;
        this.connectTimeout = connectTimeout;
    }

    @Override
    public final HttpResponse performRequest(final VolleyBaseRequest<?> request, final Map<String, String> additionalHeaders) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        // A new client is built on every call, so client settings and cache instances are not
        // reused between requests.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout((long)this.connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout((long)this.readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout((long)this.readTimeout, TimeUnit.MILLISECONDS);
        // The cache is used only when the request names a file that already exists, capped at
        // 8388608 bytes (8 MiB). Any failure while setting it up is ignored, and the call proceeds
        // without a cache.
        try {
            final File cacheFile = request.getCacheFile();
            if (cacheFile != null && cacheFile.exists()) {
                builder.cache(new Cache(cacheFile, 8388608L));
            }
        }
        catch (Exception ignored) {}
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(request.getUrl());
        request.addMarkerParams();
        // Headers are added from the request first, then from additionalHeaders, then from
        // HeaderParser.commonHeaders. addHeader appends rather than replaces, so a name present in
        // several sources is sent once per source. Each pair is also recorded as a marker.
        final Map<String, String> headers = request.getHeaders();
        for (final String key : headers.keySet()) {
            final String value = headers.get(key);
            requestBuilder.addHeader(key, value);
            request.addMarker(key + " : " + value);
        }
        for (final String key : additionalHeaders.keySet()) {
            final String value = additionalHeaders.get(key);
            requestBuilder.addHeader(key, value);
            request.addMarker(key + " : " + value);
        }
        for (final String key : HeaderParser.commonHeaders.keySet()) {
            final String value = HeaderParser.commonHeaders.get(key);
            requestBuilder.addHeader(key, value);
            request.addMarker(key + " : " + value);
        }
        InputStream content = null;
        int contentLength = 0;
        // The mapping is 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE and 7 PATCH.
        // Any other value throws before anything is sent.
        switch (request.getMethod()) {
            case 0: {
                requestBuilder.get();
                break;
            }
            case 1: {
                final byte[] body = request.getBody();
                // OkHttp rejects POST, PUT and PATCH without a body, so a null body is replaced by
                // an empty one that still carries the request's content type.
                if (body == null) {
                    requestBuilder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), new byte[0]));
                    break;
                }
                requestBuilder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
                break;
            }
            case 2: {
                final byte[] body = request.getBody();
                if (body == null) {
                    requestBuilder.put(RequestBody.create(MediaType.parse(request.getBodyContentType()), new byte[0]));
                    break;
                }
                requestBuilder.put(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
                break;
            }
            case 3: {
                requestBuilder.delete();
                break;
            }
            case 4: {
                requestBuilder.head();
                break;
            }
            case 5: {
                requestBuilder.method("OPTIONS", null);
                break;
            }
            case 6: {
                requestBuilder.method("TRACE", null);
                break;
            }
            case 7: {
                final byte[] body = request.getBody();
                if (body == null) {
                    requestBuilder.patch(RequestBody.create(MediaType.parse(request.getBodyContentType()), new byte[0]));
                    break;
                }
                requestBuilder.patch(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
                break;
            }
            default: {
                throw new IllegalStateException("Unknown method type.");
            }
        }
        final Call call = builder.build().newCall(requestBuilder.build());
        ArrayList<Header> list = new ArrayList<Header>();
        // Only VolleyRequest has the cancelRequestListener field. For other request types the cast
        // throws, a marker is logged, and no cancel hook is attached to this call.
        try {
            ((VolleyRequest)request).cancelRequestListener = new CallCancelListener(call);
        }
        catch (Exception e) {
            request.addMarker("----- cancel");
        }
        int statusCode;
        try {
            final Response response = call.execute();
            final ResponseBody responseBody = response.body();
            final Headers responseHeaders = response.headers();
            // Response headers are copied in order, and a repeated name yields one Header per
            // occurrence.
            list = new ArrayList<Header>(responseHeaders.size());
            for (int i = 0; i < responseHeaders.size(); ++i) {
                list.add(new Header(responseHeaders.name(i), responseHeaders.value(i)));
            }
            // The body stream is returned open; the caller reads it. contentLength is -1 when
            // OkHttp does not know the length.
            content = responseBody.byteStream();
            contentLength = (int)responseBody.contentLength();
            statusCode = response.code();
            request.addMarker(" <--response code : " + statusCode);
            request.addMarker(" protocol: " + response.protocol().toString());
        }
        catch (Exception e) {
            request.addMarker("<--response  error: " + e.getMessage());
            if (!request.isFlowResponse()) {
                throw e;
            }
            // flow responses report the failure as a 499 response carrying the error message
            final String message = e.getMessage();
            // If no stream was opened and the message is non-empty, the message bytes become the
            // body. Otherwise content stays null and the length stays 0. The header list keeps
            // whatever was built, which is empty when the failure came before a response.
            if (content == null && !TextUtils.isEmpty(message)) {
                contentLength = message.length();
                content = new ByteArrayInputStream(message.getBytes());
            }
            statusCode = 499;
        }
        return new HttpResponse(statusCode, list, contentLength, content);
    }
}
