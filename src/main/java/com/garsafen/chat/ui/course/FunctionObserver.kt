/*
 * Adapts a lambda taking T? into a LiveData Observer that passes each onChanged value to it, with
 * identity taken from the lambda.
 */
package com.garsafen.chat.ui.course

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T> (private val function: (T?) -> Unit): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Any observer that is also a FunctionAdapter wrapping the same lambda counts as equal, which
     * keeps this consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
