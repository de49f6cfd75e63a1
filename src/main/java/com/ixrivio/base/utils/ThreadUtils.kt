/*
 * Provides a shared executor that hands each task straight to a thread, growing from one to twenty
 * threads. When all twenty are busy, rejected tasks go to a second pool of five threads with an
 * unbounded queue, which is built under a lock on the first rejection. Both pools share one thread
 * factory, so thread names are numbered across both, and idle threads end after three seconds.
 */
package com.ixrivio.base.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ThreadUtils {

    var taskQueue: LinkedBlockingQueue<Runnable>? = null
    private var queueExecutor: ThreadPoolExecutor? = null

    private val threadFactory: ThreadFactory = object : ThreadFactory {
        private val threadCounter = AtomicInteger(1)
        override fun newThread(r: Runnable): Thread {
            return Thread(r, "AsyncTask #" + threadCounter.getAndIncrement())
        }
    }

    /**
     * Must be initialized before executor below, because object properties initialize in
     * declaration order and executor installs this handler.
     */
    private val rejectedHandler = RejectedExecutionHandler { r, e -> enqueue(r, e) }

    /**
     * 主线程池(SynchronousQueue)满载后再提交的任务会被rejectedExecutionHandler拒绝,
     * 被拒绝的task交给带队列的备用线程池执行
     */
    private fun enqueue(r: Runnable, e: ThreadPoolExecutor) {
        synchronized(this) {
            if (queueExecutor == null) {
                taskQueue = LinkedBlockingQueue()
                queueExecutor = ThreadPoolExecutor(
                    5, 5, 3,
                    TimeUnit.SECONDS, taskQueue, threadFactory
                ).apply {
                    // Lets even the five core threads exit after three seconds idle, so the backup
                    // pool holds no threads once its queue drains.
                    allowCoreThreadTimeOut(true) // 核心线程回收
                }
            }
        }
        queueExecutor?.execute(r)
    }

    val executor: ExecutorService = ThreadPoolExecutor(
        1, 20, 3,
        TimeUnit.SECONDS,
        SynchronousQueue(), threadFactory
    ).apply { rejectedExecutionHandler = rejectedHandler }
}
