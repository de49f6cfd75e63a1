/*
 * Wraps a lambda as a LiveData Observer whose onChanged passes each value, null included, straight
 * to the lambda.
 */
package com.garsafen.chat.ui.subscribe

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 冷启动订阅页面使用的 LiveData 观察者包装类。
 *
 * 行为与 [SubscribeActivityObserver] 一致：equals / hashCode 基于被包装的 delegate。
 */
class SubscribeColdBootActivityObserver<T>(private val function: (T?) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun onChanged(t: T?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equality compares only the function delegates, so an instance can equal a
        // SubscribeActivityObserver that wraps the same lambda.
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

}
