/*
 * Header map that keeps insertion order, plus language and user-agent defaults read once at class
 * load.
 */
package com.garsafen.network.model;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class HttpHeaders {
    public static String acceptLanguage = Locale.getDefault().toLanguageTag();
    public static String userAgent = System.getProperty("http.agent");

    public Map<String, String> headersMap = new LinkedHashMap<>();
}
