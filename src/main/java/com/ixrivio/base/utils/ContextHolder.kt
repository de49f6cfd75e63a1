/*
 * Holds the shared Application; the getter's JVM name avoids a clash with getApplication.
 */
package com.ixrivio.base.utils

import android.app.Application

object ContextHolder {
    @get:JvmName("application")
    var application: Application? = null

    fun getApplication(): Application? = application
}
