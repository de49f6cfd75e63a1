/*
 * Holds a raw HTTP reply: a final status code plus a body byte array and a header map, both of
 * which can be reassigned.
 */
package com.garsafen.network;

import java.util.Map;

public class NetworkResponse {
    public final int statusCode;
    public byte[] data;
    public Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
