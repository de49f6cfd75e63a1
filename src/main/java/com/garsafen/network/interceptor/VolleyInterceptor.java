/*
 * Hooks that take a request or a network response and return the object to use instead.
 */
package com.garsafen.network.interceptor;

import com.garsafen.network.NetworkResponse;
import com.garsafen.network.toolbox.VolleyRequest;

public interface VolleyInterceptor {
    VolleyRequest request(VolleyRequest request);

    NetworkResponse response(NetworkResponse networkResponse);
}
