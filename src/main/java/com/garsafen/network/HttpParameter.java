/*
 * Defines an insertion-ordered map of request parameters, with put(Map) as a shortcut for putAll.
 */
package com.garsafen.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParameter<K, V> extends LinkedHashMap<K, V> {

    public void put(Map<K, V> map) {
        putAll(map);
    }
}
