/*
 * Polls the player every 500 ms with no practical end. While both the manager and its video view
 * report playing, it saves the current position and reports the position and duration to the
 * listener.
 */
package media.cache.proxy.core.player

import android.os.CountDownTimer
import com.velvinor.kpler.FKerVideoPlayerManager

class ProgressTimer(private val manager: FKerVideoPlayerManager) : CountDownTimer(Long.MAX_VALUE, 500L) {

    override fun onTick(millisUntilFinished: Long) {
        val videoView = manager.videoView
        if (!manager.isPlaying || !videoView.isPlaying) return
        manager.savedPosition = videoView.currentPosition
        manager.listenerListener?.onProgress(videoView.currentPosition, videoView.duration)
    }

    override fun onFinish() {
    }
}
