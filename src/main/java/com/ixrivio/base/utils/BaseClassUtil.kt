/*
 * Walks from an object's runtime class up through its superclasses and returns the first generic
 * type argument that is a ViewModel subclass, or null.
 */
package com.ixrivio.base.utils

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

object BaseClassUtil {
    @Suppress("UNCHECKED_CAST")
    fun <VM> getViewModel(owner: Any): Class<VM>? {
        var cls: Class<*>? = owner.javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    // Only plain Class arguments count; parameterized or variable arguments are
                    // skipped.
                    if (arg is Class<*> && ViewModel::class.java.isAssignableFrom(arg)) {
                        return arg as Class<VM>
                    }
                }
            }
            cls = cls.superclass
        }
        return null
    }
}
