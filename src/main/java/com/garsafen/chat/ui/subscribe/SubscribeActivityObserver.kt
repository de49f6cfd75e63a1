/*
 * Adapts a Kotlin lambda to a LiveData Observer, and onChanged passes each value, null included,
 * straight to the lambda.
 */
package com.garsafen.chat.ui.subscribe

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把函数包装成 LiveData 的 Observer。
 *
 * equals / hashCode 都基于被包装的 delegate，
 * 包装同一个函数的两个 Observer 视为相等。
 */
class SubscribeActivityObserver<T>(
    private val function: (T?) -> Unit
) : androidx.lifecycle.Observer<T>, FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs the other object to be both an Observer and a FunctionAdapter, so a plain
        // Observer that wraps the same lambda is never equal.
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
