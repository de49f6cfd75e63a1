/*
 * Lists request cache settings. NO_CACHE makes VolleyBaseRequest report no cache file.
 */
package com.garsafen.network.cache.model;

public enum CacheMode {
    NO_CACHE
}
