/*
 * Wraps an HttpCallBack and uses reflection to find the type argument it was declared with.
 * getType starts at the callback's runtime class and walks up through its superclasses to the one
 * that directly extends a parameterised HttpCallBack, then returns that first type argument.
 */
package com.garsafen.network.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class CallBackProxy<C extends HttpCallBack<T>, T> {
    private final C callBack;

    public CallBackProxy(C callBack) {
        this.callBack = callBack;
    }

    public Type getType() {
        Class<?> type = callBack.getClass();
        while (type != null && type != HttpCallBack.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == HttpCallBack.class) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                // Given class A extends HttpCallBack<User>, this returns User. Given class B<T>
                // extends HttpCallBack<T>, the argument is still a type variable, so Object is
                // returned, as it is when no parameterised superclass is found.
                return argument instanceof TypeVariable ? Object.class : argument;
            }
            type = type.getSuperclass();
        }
        return Object.class;
    }
}
