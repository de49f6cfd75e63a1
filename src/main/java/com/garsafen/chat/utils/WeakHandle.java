/*
 * Shares one main-thread Handler across screens and forwards its messages to whichever callback
 * was registered last. getHandler creates the single instance on first use and swaps in the given
 * callback on every call. setActivityReference binds the activity through a weak reference.
 * Messages are dropped once that activity has been collected or while no callback is set.
 */
package com.garsafen.chat.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class WeakHandle {
    public Handler handler;
    public WeakReference activityRef;
    public static WeakHandle instance;
    /**
     * volatile, so the main thread sees a callback swapped in from another thread.
     */
    private volatile IHandler callback;

    public static final Object LOCK = new Object();

    public WeakHandle(final IHandler handler) {
        this.callback = handler;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // activityRef is set only by setActivityReference, so that call has to happen
                // before the first message is delivered.
                Activity activity = (Activity) activityRef.get();
                IHandler cb = WeakHandle.this.callback;
                if (activity != null && cb != null) {
                    cb.handleMessage(msg);
                }
            }
        };
    }

    /**
     * 获取Handler
     *
     * @param handler handle处理回调事件
     * @return Handler
     */
    public static WeakHandle getHandler(IHandler handler) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WeakHandle(handler);
                }
            }
        }
        // This runs even when the instance already exists, so the latest caller's callback
        // replaces the earlier one for every message still queued.
        instance.callback = handler;
        return instance;
    }

    /**
     * 获取Handler
     *
     * @return Handler
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * 绑定Activity到WeakHandle
     *
     * @param activity Activity
     */
    public void setActivityReference(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * 定义了Activity/Fragment中handle的接口
     */
    public interface IHandler {
        /**
         * 类似handleMessage方法的处理回调事件
         *
         * @param msg Message实体定义
         */
        void handleMessage(@NonNull Message msg);
    }
}
