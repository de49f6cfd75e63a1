package com.velvinor.kpler

/**
 * 视频播放进度监听
 */
interface FKerVideoProgressListener {
    /**
     * 开始播放回调
     */
    fun start()

    /**
     * 进度回调
     */
    fun onProgress(currentPosition: Int, duration: Int)

    /**
     * 结束播放
     */
    fun complete()
}
