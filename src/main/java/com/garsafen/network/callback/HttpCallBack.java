/*
 * Declares the callbacks for a typed HTTP result and for a failure, plus onCompleteOk, which does
 * nothing unless overridden.
 */
package com.garsafen.network.callback;

import com.garsafen.network.exception.HttpResponseException;

public abstract class HttpCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(HttpResponseException e);

    public void onCompleteOk() {
    }
}
