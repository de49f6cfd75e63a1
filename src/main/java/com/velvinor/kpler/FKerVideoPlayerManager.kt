/*
 * Plays a URL in a VideoView, optionally through a cache proxy, and reports start and completion
 * to one FKerVideoProgressListener. start sets the path and the prepared and completion callbacks.
 * Preparation creates a fresh ProgressTimer, which the pause, resume and destroy methods then
 * cancel or restart. isPlaying separates passive pause and resume, which act only while it is true
 * and leave it unchanged, from activePause and activeResume, which flip it.
 */
package com.velvinor.kpler

import media.cache.proxy.core.player.ProgressTimer
import media.cache.proxy.core.player.ProxyCacheProvider
import ILIIL.LLII.ILILL.ILIL.b.b
import ILIIL.LLII.ILILL.ILIL.b.n
import ILIIL.LLII.ILILL.ILIL.b.s

import android.media.MediaPlayer
import android.os.CountDownTimer
import android.widget.VideoView

import java.io.File

class FKerVideoPlayerManager(@JvmField val videoView: VideoView) : b {
    @JvmField
    var isPlaying: Boolean = false
    @JvmField
    var savedPosition: Int = 0
    @JvmField
    var progressTimer: CountDownTimer? = null
    /**
     * A single listener is held, so registering again replaces the previous one, and destroy sets
     * it back to null.
     */
    var listenerListener: FKerVideoProgressListener? = null

    /**
     * 视频播放完成回调
     */
    private fun onCompletion(mp: FKerVideoPlayerManager, player: MediaPlayer) {
        progressTimer?.cancel()
        listenerListener?.complete()
    }

    /**
     * 视频播放准备完成回调
     */
    private fun onPrepared(mp: FKerVideoPlayerManager, player: MediaPlayer) {
        listenerListener?.start()
        startProgressTimer()
    }

    /**
     * 自定义进度回调计时器
     */
    private fun startProgressTimer() {
        // The earlier timer is cancelled before it is replaced, so a second prepare does not leave
        // the old one ticking.
        progressTimer?.cancel()
        progressTimer = null
        progressTimer = ProgressTimer(this)
        progressTimer?.start()
    }

    /**
     * 开始播放
     */
    fun start(url: String) {
        // The flag is set before the path is loaded, so pause() already acts while the video is
        // still preparing.
        isPlaying = true
        val proxy = ProxyCacheProvider.getProxy()
        // With no proxy available, the original URL is played unchanged.
        var playUrl = url
        if (proxy != null) { //生成本地一个可代理网络的virtualSocketPath，我们播放的时候播这个地址就会走代理逻辑
            // 注册为该地址的缓存监听
            synchronized(proxy.a) {
                try {
                    proxy.a(url).d.add(this)
                } catch (ex: s) {
                    n.a
                }
            }
            playUrl = proxy.b(url)
        }
        videoView.setVideoPath(playUrl)
        videoView.start()
        videoView.setOnCompletionListener { player -> onCompletion(this, player) }
        videoView.setOnPreparedListener { player -> onPrepared(this, player) }
    }

    /**
     * 被动暂停
     */
    fun pause() {
        // A passive pause keeps isPlaying true so resume() can continue later. It does nothing
        // once activePause has run.
        if (isPlaying) {
            videoView.pause()
            progressTimer?.cancel()
        }
    }

    /**
     * 被动继续
     */
    fun resume() {
        if (isPlaying) {
            videoView.seekTo(savedPosition)
            videoView.start()
            progressTimer?.start()
        }
    }

    /**
     * 主动暂停
     */
    fun activePause() {
        // This returns early when already paused, so repeated calls leave the view and timer
        // alone.
        if (!isPlaying) return
        isPlaying = false
        videoView.pause()
        progressTimer?.cancel()
    }

    /**
     * 主动继续
     */
    fun activeResume() {
        // This does nothing while isPlaying is true, so it cannot start playback twice.
        if (isPlaying) return
        isPlaying = true
        videoView.seekTo(savedPosition)
        videoView.start()
        progressTimer?.start()
    }

    /**
     * 注册一个播放进度监听器
     */
    fun registerProgressListener(listenerListener: FKerVideoProgressListener) {
        this.listenerListener = listenerListener
    }

    /**
     * 销毁所有资源
     */
    fun destroy() {
        // The listener is cleared and the timer cancelled before stopping, but the timer reference
        // is kept.
        listenerListener = null
        progressTimer?.cancel()
        videoView.stopPlayback()
    }

    /**
     * 缓存中回调
     */
    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {
    }
}
