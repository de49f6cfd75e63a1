/*
 * Shows centered toasts from any thread and keeps at most one on screen, because each new message
 * cancels the toast held in currentToast before it builds the next one. showLong and showShort
 * call showToast directly on the main thread and otherwise post it through globalHandler, always
 * using ContextHolder.application as the context.
 */
package com.ixrivio.base.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

object ToastUtils {
    private var currentToast: Toast? = null

    fun cancel(){
        currentToast?.let {
            it.cancel()
            currentToast = null
        }
    }

    fun showToast(context:Context?, msg:String?,length:Int) {
        // A null context or an empty or null message is ignored, and any exception from building
        // or showing the toast is only logged.
        try {
            if(null != context && !TextUtils.isEmpty(msg)){
                // cancel leaves currentToast null, so the check below always passes and a fresh
                // toast replaces the old one.
                cancel()
                if (null == currentToast) {
                    currentToast = Toast.makeText(context, msg, length)
                    currentToast?.apply {
                        setGravity(android.view.Gravity.CENTER, 0, 0)
                        setDuration(0)
                        show()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLong(msg: String){
        if (isMainThread()){
            showToast(ContextHolder.application, msg, Toast.LENGTH_LONG)
        }else{
            globalHandler.post { showToast(ContextHolder.application, msg, Toast.LENGTH_LONG) }
        }
    }

    fun showShort(msg: String){
        if (isMainThread()){
            showToast(ContextHolder.application, msg, Toast.LENGTH_SHORT)
        }else{
            globalHandler.post { showToast(ContextHolder.application, msg, Toast.LENGTH_LONG) }
        }
    }

}
