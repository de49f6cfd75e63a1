/*
 * Static helpers for response headers. parseCharset takes the charset parameter from a
 * Content-Type header whose name is matched case-insensitively, and falls back to UTF-8 when none
 * is found. parseCacheHeaders returns a response's headers, or an empty map when they are null.
 * commonHeaders is a shared concurrent name-to-value map.
 */
package core.net.core.http.toolbox;

import com.garsafen.network.NetworkResponse;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class HeaderParser {
    public static final Map<String, String> commonHeaders = new ConcurrentHashMap<>();

    private HeaderParser() {
    }

    public static String parseCharset(Map<String, String> headers) {
        String contentType = null;
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // If several keys differ only in case, the last one iterated wins.
                if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                    contentType = entry.getValue();
                }
            }
        }
        if (contentType != null) {
            // For example, "text/html; Charset = gbk" yields "gbk", with its case kept, and
            // "text/html" falls through to UTF-8.
            for (String param : contentType.split(";")) {
                String[] pair = param.trim().split("=", 2);
                if (pair.length == 2 && pair[0].trim().equalsIgnoreCase("charset")) {
                    return pair[1].trim();
                }
            }
        }
        return "UTF-8";
    }

    public static Map<String, String> parseCacheHeaders(NetworkResponse response) {
        return response.headers == null ? Collections.<String, String>emptyMap() : response.headers;
    }
}
