/*
 * Builds a multipart/form-data request body from a map of form fields plus either one file or a
 * list of files, and passes the server's text reply to a file-upload listener. getBody picks
 * singleFileUp or multipleFileUp depending on which constructor was used. Both write every field
 * part through paramsFormat, then each file part through fileFormat (which reads the whole file
 * via getFileBytes), then the closing boundary from endLine. getBodyContentType announces the same
 * per-instance BOUNDARY that the parts use, so the two stay paired. Replies and errors pass
 * through the responseListener adapter, so the FileUploadListener sees only success and error.
 */
package com.garsafen.network.request;

import core.net.core.http.log.NetLog;
import core.net.core.http.toolbox.HeaderParser;

import com.garsafen.network.NetworkResponse;
import com.garsafen.network.Response;
import com.garsafen.network.VolleyBaseRequest;
import com.garsafen.network.entity.FileUploadEntity;
import com.garsafen.network.error.ResponseError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 支持文件上传的request，类似Android的MultipartEntityBuilder
 */
public class MultipartRequest extends VolleyBaseRequest<String> {
    private final String MULTIPART_FORM_DATA = "multipart/form-data";
    /**
     * Generated once per instance from a random UUID. Every part delimiter, the closing line and
     * the Content-Type header all read this one value, so a body and its content type must come
     * from the same instance.
     */
    private final String BOUNDARY =
            "---------" + UUID.randomUUID().toString();
    /**
     * Multipart framing needs CRLF after each header line, after the blank separator line and
     * after each part's payload.
     */
    private final String NEW_LINE = "\r\n";
    private Map<String, String> headers;
    private FileUploadEntity mFileUploadEntity;
    private Map<String, Object> mParams;
    private Charset mCharSet = Charset.defaultCharset();
    private List<FileUploadEntity> mFileUploadEntityList;
    private final Object mLock = new Object();
    /**
     * Set from the isLine argument. When true, file parts are written as raw bytes with no
     * boundary, no headers and no trailing CRLF, and no closing boundary is added. Field parts
     * from paramsFormat still carry their boundary headers.
     */
    private boolean isBody = false;
    /**
     * Chooses the body builder in getBody: true reads mFileUploadEntity, false reads
     * mFileUploadEntityList. The (method, url) constructor leaves it true with no entity and no
     * params, so getBody falls back to super.getBody().
     */
    private boolean isSingleFile = true;

    /**
     * Adapts the string listener used by deliverResponse and deliverError to the
     * FileUploadListener. Success and error are forwarded; streamed chunks and the flow-completed
     * signal are dropped.
     */
    private final Response.Listener<String> responseListener = new Response.Listener<String>() {
        @Override
        public void onSuccess(String response) {
            mListener.onSuccess(response);
        }

        @Override
        public void onFlow(int code, String response) {

        }

        @Override
        public void onFlowCompleted(int code) {

        }

        @Override
        public void onError(ResponseError error) {
            mListener.onError(error);
        }
    };
    private Response.FileUploadListener mListener;

    public MultipartRequest(String url, Map<String, Object> mParams, boolean isLine,
                            FileUploadEntity mFileUploadEntity, Response.FileUploadListener listener) {
        this(url, mParams, isLine, Charset.defaultCharset(), mFileUploadEntity, listener);
    }

    public MultipartRequest(String url, Map<String, Object> mParams, boolean isLine,
                            Charset mCharSet, FileUploadEntity mFileUploadEntity,
                            Response.FileUploadListener listener) {
        // Method 1 is the value OkHttpStack sends as a POST, using this class's getBody and
        // getBodyContentType.
        super(1, url);
        this.mParams = mParams;
        this.mCharSet = mCharSet;
        this.mFileUploadEntity = mFileUploadEntity;
        this.mListener = listener;
        isSingleFile = true;
        isBody = isLine;
    }

    public MultipartRequest(String url, Map<String, Object> mParams, boolean isLine,
                            List<FileUploadEntity> mFileUploadEntityList, Response.FileUploadListener listener) {
        this(url, mParams, isLine, Charset.defaultCharset(), mFileUploadEntityList, listener);
    }

    public MultipartRequest(String url, Map<String, Object> mParams, boolean isLine,
                            Charset mCharSet, List<FileUploadEntity> mFileUploadEntityList,
                            Response.FileUploadListener listener) {
        super(1, url);
        this.mParams = mParams;
        this.mCharSet = mCharSet;
        this.mFileUploadEntityList = mFileUploadEntityList;
        this.mListener = listener;
        isSingleFile = false;
        isBody = isLine;

    }

    public MultipartRequest(int method, String url) {
        super(method, url);
    }

    /**
     * Lazily creates an insertion-ordered map, so OkHttpStack adds the headers in the order they
     * were put here. Adding an existing key replaces its value.
     */
    public void addHeader(String key, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
    }

    /**
     * Writes the terminating delimiter, the boundary wrapped in two leading and two trailing
     * dashes plus CRLF. It must follow the last part, or the server cannot tell where the body
     * ends.
     */
    private void endLine(ByteArrayOutputStream out) {
        StringBuilder tail = new StringBuilder();
        tail.append("--")
                .append(BOUNDARY)
                .append("--")
                .append(NEW_LINE);
        try {
            out.write(tail.toString().getBytes(mCharSet));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For field avatar, file name a.png, type image/png and a UTF-8 charset, the header is
     * --BOUNDARY, then Content-Disposition: form-data; name="avatar";filename="a.png", then
     * Content-Type: image/png;charset=UTF-8, then a blank line. The file bytes and a CRLF follow.
     */
    private void fileFormat(ByteArrayOutputStream out, FileUploadEntity mFileUploadEntity) {
        try {
            if (!isBody) {
                StringBuilder sb = new StringBuilder();
                sb.append("--")
                        .append(BOUNDARY)
                        .append(NEW_LINE)
                        .append("Content-Disposition: form-data; name=\"")
                        .append(mFileUploadEntity.mName)
                        .append("\";filename=\"")
                        .append(mFileUploadEntity.mFileName)
                        .append("\"")
                        .append(NEW_LINE)
                        .append("Content-Type: ")
                        .append(mFileUploadEntity.mFileType)
                        .append(";charset=")
                        .append(mCharSet)
                        .append(NEW_LINE)
                        .append(NEW_LINE);
                out.write(sb.toString().getBytes(mCharSet));
            }

            // A null result means the file could not be read. The part header and trailing CRLF
            // are still written, so the part goes out with an empty payload.
            byte[] fileBytes = getFileBytes(mFileUploadEntity.mFile);
            if (fileBytes != null) {
                out.write(fileBytes);
            }
            if (!isBody) {
                out.write(NEW_LINE.getBytes(mCharSet));
            }
        } catch (IOException e) {
            String tag = NetLog.TAG;
            // stack trace text for the log, none for unknown-host errors
            Throwable cause = e;
            while (cause != null && !(cause instanceof UnknownHostException)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                StringWriter stackTrace = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stackTrace);
                e.printStackTrace(printWriter);
                printWriter.flush();
                stackTrace.toString();
            }
        }
    }

    /**
     * Copies the whole file into memory in 1024-byte chunks, so a file costs its full size in
     * heap. Returns null if opening or reading fails, for example when the file does not exist.
     */
    private byte[] getFileBytes(File file) {
        FileInputStream inputStream = null;
        ByteArrayOutputStream output = null;
        try {
            inputStream = new FileInputStream(file);
            output = new ByteArrayOutputStream();
            long size = file.length();
            byte[] buffer = new byte[1024];
            int n = 0;
            while (-1 != (n = inputStream.read(buffer))) {
                output.write(buffer, 0, n);
            }
            return output.toByteArray();
        } catch (IOException e) {
            String tag = NetLog.TAG;
            // stack trace text for the log, none for unknown-host errors
            Throwable cause = e;
            while (cause != null && !(cause instanceof UnknownHostException)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                StringWriter stackTrace = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stackTrace);
                e.printStackTrace(printWriter);
                printWriter.flush();
                stackTrace.toString();
            }
        } finally {
            // Both streams are closed whether reading succeeded or not. Close failures are ignored
            // so they cannot replace the returned bytes.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (output != null) {
                    output.close();
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * With no fields and no files, defers to the base class body instead of sending an empty
     * multipart envelope. Otherwise fields come first and files follow in list order. With params
     * but a null or empty list, the body holds only the field parts and the closing boundary.
     */
    private byte[] multipleFileUp() {
        if ((mParams == null || mParams.size() <= 0)
                && (mFileUploadEntityList == null || mFileUploadEntityList.size() <= 0)) {
            return super.getBody();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (mParams != null && mParams.size() > 0) {
            paramsFormat(out);
        }
        if (mFileUploadEntityList != null && mFileUploadEntityList.size() > 0) {
            for (FileUploadEntity file : mFileUploadEntityList) {
                fileFormat(out, file);
            }
        }
        if (!isBody) {
            endLine(out);
        }
        return out.toByteArray();
    }

    /**
     * Each entry becomes --BOUNDARY, a Content-Disposition line with name="key", a blank line, the
     * value's text and a CRLF; a null value is appended as the text null. Parts follow the map's
     * iteration order and are encoded with mCharSet in one write.
     */
    private void paramsFormat(ByteArrayOutputStream out) {
        StringBuilder sb = new StringBuilder();
        for (String key : mParams.keySet()) {
            Object val = mParams.get(key);
            sb.append("--")
                    .append(BOUNDARY)
                    .append(NEW_LINE)
                    .append("Content-Disposition: form-data; name=\"")
                    .append(key).append("\"")
                    .append(NEW_LINE)
                    .append(NEW_LINE)
                    .append(val)
                    .append(NEW_LINE);
        }
        try {
            out.write(sb.toString().getBytes(mCharSet));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliverError(ResponseError error) {
        Response.Listener<String> listener;
        synchronized (mLock) {
            listener = responseListener;
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> listener;
        synchronized (mLock) {
            listener = responseListener;
        }
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    public byte[] getBody() {
        return isSingleFile ? singleFileUp() : multipleFileUp();
    }

    @Override
    public String getBodyContentType() {
        return MULTIPART_FORM_DATA + ";boundary=" + BOUNDARY;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers == null ? Collections.<String, String>emptyMap() : headers;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            new String(response.data, "utf-8");
            // Decodes the reply with the charset named in the response headers. If that name is
            // unsupported, the request fails with a ResponseError instead of falling back to
            // another charset.
            return Response.success(
                    new String(response.data, HeaderParser.parseCharset(response.headers)),
                    HeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ResponseError(e));
        }
    }

    /**
     * Sets the inherited id. This class drops flow callbacks in responseListener, so the id never
     * reaches its FileUploadListener.
     */
    public void setImplicitId(int mImplicitId) {
        this.mImplicitId = mImplicitId;
    }

    /**
     * Same layout as multipleFileUp with at most one file part: fields, then the file, then the
     * closing boundary unless isBody is set.
     */
    private byte[] singleFileUp() {
        if ((mParams == null || mParams.size() <= 0) && mFileUploadEntity == null) {
            return super.getBody();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (mParams != null && mParams.size() > 0) {
            paramsFormat(out);
        }
        if (mFileUploadEntity != null) {
            fileFormat(out, mFileUploadEntity);
        }
        if (!isBody) {
            endLine(out);
        }
        return out.toByteArray();
    }

}
