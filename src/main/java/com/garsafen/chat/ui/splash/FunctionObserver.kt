package com.garsafen.chat.ui.splash

import androidx.lifecycle.Observer

/**
 * Observer that wraps a function
 */
class FunctionObserver(private val function: (Int?) -> Unit) : Observer<Int?> {
    /**
     * Passes every emitted value, including null, unchanged to the wrapped function.
     */
    override fun onChanged(value: Int?) {
        function(value)
    }
}
