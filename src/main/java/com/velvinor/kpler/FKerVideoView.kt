/*
 * A LinearLayout that wraps a VideoView with a cover image, loading spinner, play/pause button,
 * seek bar, time labels and a thin bottom progress bar. start() may route the URL through a cache
 * proxy, sets the video path and installs player listeners. The prepared callback starts playback
 * and keeps the MediaPlayer so volume can be applied. While prepared and playing, progressRunnable
 * reposts itself every 500 ms to refresh the saved position, seek bar and labels, and calls
 * complete() at the end. It observes the host lifecycle to pause, resume from the saved position
 * unless the user paused, and suspend on destroy.
 */
package com.velvinor.kpler

import fker.player.cache.support.proxy.ProxyHelper

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.danikula.videocache.CacheListener

import java.io.File
import java.util.Formatter
import java.util.Locale

class FKerVideoView : LinearLayout, View.OnClickListener, CacheListener, DefaultLifecycleObserver {

    /**
     * Last nonzero playback position in ms, refreshed by updateProgress; resume and onResume seek
     * here, and complete/replay reset it to 0.
     */
    private var savedPosition = 0.toInt()
    /**
     * Filled from the MediaPlayer in the prepared callback; stays 0 until then.
     */
    var videoWidth = 0
    var videoHeight = 0

    private var coverUrl: String? = null
    /**
     * Flipped on each container tap and passed to setControlsVisible.
     */
    private var controllerVisible: Boolean = false

    var listenerListener: FKerVideoProgressListener? = null
    private var completed = false
    private var prepared = false

    private val container: RelativeLayout
    var videoView: VideoView
    private var coverView: ImageView

    private val loadingBar: ProgressBar
    private val playButton: ImageView
    private val bottomLayout: LinearLayout
    private val currentTimeText: TextView
    private val totalTimeText: TextView
    private val seekBar: SeekBar
    private val bottomProgressBar: ProgressBar

    /**
     * Captured in the prepared callback, so soundOn/soundOff before prepare only record the flag
     * and applyVolume uses it later.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * When set, setListeners skips showing the loading spinner.
     */
    private var usingUri = false
    /**
     * Set only by activePause and cleared by activeResume; it keeps onResume from restarting a
     * video the user paused.
     */
    private var pausedByUser = false
    private var useCache = true
    /**
     * Holds the URL after proxy mapping, so start() compares mapped URLs to decide between loading
     * and replaying.
     */
    private var videoUrl = ""
    private var controllerEnabled = true

    /**
     * Hides only while playing, so a paused video keeps its controls on screen.
     */
    private val hideControllerRunnable = Runnable {
        if (videoView.isPlaying) {
            hideControls()
        }
    }

    // Refreshes the progress UI while playback is running
    private val progressRunnable = object : Runnable {
        // Stops rescheduling itself once playback stops, so startProgressUpdates must post it
        // again to restart the loop.
        override fun run() {
            if (prepared && videoView.isPlaying) {
                updateProgress()
                postDelayed(this, 500)
            }
        }
    }

    constructor(context: Context) : this(context, null)


    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)


    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // The layout must be inflated into this view before the findViewById lookups below can
        // succeed.
        View.inflate(context, getLayoutId(), this)

        container = findViewById(R.id.rl_fk_container)
        videoView = findViewById(R.id.fk_player_video_view)
        coverView = findViewById(R.id.iv_fk_cover)
        loadingBar = findViewById(R.id.pb_fk_loading)
        playButton = findViewById(R.id.iv_fk_start)
        bottomLayout = findViewById(R.id.ll_fk_layout_bottom)
        currentTimeText = findViewById(R.id.tv_fk_current)
        totalTimeText = findViewById(R.id.tv_fk_total)
        seekBar = findViewById(R.id.sb_fk_seek_bar)
        bottomProgressBar = findViewById(R.id.pb_fk_bottom_progressbar)
        // Nothing is playing yet, so this sets the play icon.
        updatePlayButton()
        bindListeners()
    }

    private fun bindListeners() {
        container.setOnClickListener(this)
        playButton.setOnClickListener(this)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Maps 0..100 progress to ms: duration 200000 and progress 25 give 50000. Updates
            // pause for 1 s so the loop does not overwrite the dragged position.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    removeCallbacks(progressRunnable)
                    val duration = videoView.duration
                    val newPosition = (duration * progress) / 100
                    videoView.seekTo(newPosition)
                    currentTimeText.text = formatTime(newPosition)
                    postDelayed(progressRunnable, 1000)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // Drops the pending restart from onProgressChanged and restarts updates 500 ms after
            // the drag ends.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                removeCallbacks(
                    progressRunnable
                )
                postDelayed(progressRunnable, 500)
            }
        })

    }


    /**
     * Records the flag so applyVolume keeps the video muted when the player is prepared later.
     */
    fun soundOff() {
        soundOn = false;
        mediaPlayer?.let {
            it.setVolume(0f, 0f)
        }
    }

    private var soundOn = true
    fun soundOn() {
        soundOn = true;
        mediaPlayer?.let {
            it.setVolume(1f, 1f)
        }
    }

    fun getLayoutId(): Int {
        return R.layout.fk_video_layout
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Cancels any pending auto-hide so it cannot fire after the controls are already hidden.
     */
    fun hideControls() {
        try {
            removeCallbacks(hideControllerRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        hideView(playButton)
        hideView(bottomLayout)
    }

    /**
     * Showing hides the thin bottom bar and schedules auto-hide after 3 s; hiding shows the thin
     * bar instead.
     */
    fun setControlsVisible(isVisible: Boolean) {
        if (!controllerEnabled) {
            return
        }
        if (isVisible) {
            showControls()
            bottomProgressBar.visibility = View.GONE
            postDelayed(hideControllerRunnable, 3000)
        } else {
            hideControls()
            bottomProgressBar.visibility = View.VISIBLE
        }
    }


    /**
     * Runs on every start/startUri and replaces the previous listeners on the VideoView.
     */
    private fun setListeners() {
        registerLifecycle()
        if (!usingUri) {
            showLoading()
        }
        // Playback begins as soon as the source is prepared, with no separate play call needed.
        videoView.setOnPreparedListener { mp ->
            mp.start()
            prepared = true
            videoWidth = mp.videoWidth
            videoHeight = mp.videoHeight
            listenerListener?.start()
            mediaPlayer = mp
            applyVolume()
            FKLogUtils.d("setOnPreparedListener videoWidth: ${mp.videoWidth}  height: ${mp.videoHeight}")
        }

        videoView.setOnInfoListener { _, what, _ ->
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    showLoading()
                }

                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    hideLoading()
                    updatePlayButton()
                }

                // The first frame has rendered, so the cover is hidden and the progress loop
                // begins.
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    hideView(coverView)
                    hideLoading()
                    updatePlayButton()
                    startProgressUpdates()
                }
            }
            // Returning false reports the info event as not handled.
            false
        }

        videoView.setOnCompletionListener {
            completed = false
            complete()
        }

        // Returning false leaves the rest of the error handling to VideoView.
        videoView.setOnErrorListener { _, _, _ ->
            hideLoading()
            showControls()
            false
        }
    }

    fun showController(showController: Boolean) {
        controllerEnabled = showController
        if (controllerEnabled) {
            bottomProgressBar.visibility = View.VISIBLE
            showControls()
        } else {
            bottomProgressBar.visibility = View.GONE
            hideControls()
        }
    }

    /**
     * Leaves the video paused at 0 with the play icon and controls shown, then notifies the
     * listener.
     */
    fun complete() {
        removeCallbacks(progressRunnable)
        savedPosition = 0
        seekBar.progress = 0
        videoView.seekTo(0)
        currentTimeText.text = formatTime(0)
        showControls()
        playButton.setImageResource(R.drawable.fk_video_play_normal)
        listenerListener?.complete()
    }

    private fun applyVolume() {
        try {
            if (soundOn) {
                mediaPlayer?.setVolume(1f, 1f)
            } else {
                mediaPlayer?.setVolume(0f, 0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Registers for cache updates and returns the proxied URL when a cache proxy is available
    private fun processCachingInternal(url: String): String {
        var tempUrl = url
        // Without a proxy the original URL is returned unchanged and no cache listener is
        // registered.
        val proxy = ProxyHelper.getProxy()
        if (proxy != null) {
            proxy.registerCacheListener(this, url)
            tempUrl = proxy.getProxyUrl(url)
        }
        return tempUrl
    }

    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {
    }

    fun seekTo(msec: Int) {
        videoView.seekTo(msec)
    }

    private fun updatePlayButton() {
        val res = if (videoView.isPlaying) R.drawable.fk_video_pause_normal else R.drawable.fk_video_play_normal
        playButton.setImageResource(res)
    }

    fun setUseCache(useCache: Boolean) {
        this.useCache = useCache
    }

    /**
     * A blank URL only shows a short toast and loads nothing.
     */
    fun start(url: String) {
        if (url.isBlank()) {
            Toast.makeText(context, "视频地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        val cacheUrl = if (useCache) processCachingInternal(url) else url
        // Same mapped URL as the current one restarts from the beginning instead of reloading the
        // source.
        if (cacheUrl != videoUrl) {
            prepared = false
            videoUrl = cacheUrl
            videoView.setVideoPath(cacheUrl)
            setListeners()
        } else {
            replay()
        }
    }

    fun startUri(uri: Uri) {
        usingUri = true;
        videoView.setVideoURI(uri)
        setListeners()
    }

    /**
     * Restarts from 0 and schedules the controls to auto-hide after 3 s.
     */
    fun replay() {
        completed = false
        savedPosition = 0
        videoView.seekTo(0)
        videoView.start()
        applyVolume()
        updatePlayButton()
        startProgressUpdates()
        try {
            removeCallbacks(hideControllerRunnable)
            postDelayed(hideControllerRunnable, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startProgressUpdates() {
        try {
            // Removing before posting ensures only one progress loop runs at a time.
            removeCallbacks(progressRunnable)
            post(progressRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setCoverUrl(url: String?, coverWidth: Int = 0, coverHeight: Int = 0) {
        coverUrl = url
        if (url != null) {
            coverView.visibility = View.VISIBLE
            // Size is applied only when both values are positive; the cast requires the cover's
            // parent to be a RelativeLayout.
            if (coverHeight > 0 && coverWidth > 0) {
                val params = coverView.layoutParams as RelativeLayout.LayoutParams
                params.width = coverWidth
                params.height = coverHeight
                coverView.layoutParams = params
            }
            Glide.with(context).load(url).into(coverView)
        }
    }

    private fun registerLifecycle() {
        try {
            // Any context that is not a FragmentActivity fails the cast; the exception is printed
            // and no lifecycle observer is added.
            val lifecycle = when (context) {
                is FragmentActivity -> (context as FragmentActivity).lifecycle
                else -> (context as Fragment).lifecycle
            }
            lifecycle.addObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        FKLogUtils.d("onResume: $prepared  idActivePause $pausedByUser  isPlaying ${videoView.isPlaying}")
        if (!prepared) {
            return
        }
        // A prepared video is restarted from savedPosition only if the user did not pause it and
        // it is not already playing.
        if (pausedByUser || videoView.isPlaying) {
            return
        }
        videoView.seekTo(savedPosition)
        videoView.start()
        startProgressUpdates()
        updatePlayButton()
        applyVolume()
    }

    override fun onPause(owner: LifecycleOwner) {
        FKLogUtils.d("onPause: $prepared  idActivePause $pausedByUser  isPlaying ${videoView.isPlaying}")
        super.onPause(owner)
        if (!prepared) {
            return
        }
        // pausedByUser is not set here, so the next onResume restarts playback.
        if (videoView.isPlaying) {
            videoView.pause()
            removeCallbacks(progressRunnable)
            updatePlayButton()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // suspend frees the player's resources when the host is destroyed.
        videoView.suspend()
    }

    private fun showLoading() {
        hideControls()
        loadingBar.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingBar.visibility = View.GONE
    }


    private fun updateProgress(): Int {
        val position = videoView.currentPosition
        // Zero readings are ignored so a momentary 0 does not wipe the saved position.
        if (position != 0) {
            savedPosition = position
        }

        if (videoView.isPlaying) {
            hideLoading()
        }
        updatePlayButton()

        val duration = videoView.duration
        if (duration > 0) {
            listenerListener?.onProgress(savedPosition, duration)
            // For example savedPosition 45000 with duration 180000 gives 25; reaching 100, or the
            // completed flag, triggers complete().
            val pos = (savedPosition * 100L) / duration
            seekBar.progress = pos.toInt()
            if (pos >= 100 || completed) {
                seekBar.progress = 100
                complete()
            }
        }

        val percent = videoView.bufferPercentage
        seekBar.secondaryProgress = percent * 10
        currentTimeText.text = formatTime(savedPosition)
        totalTimeText.text = formatTime(duration)
        return savedPosition;
    }

    /**
     * For example 3725000 ms gives 3725 s and "1:02:05"; 65000 ms gives "01:05" because hours are
     * shown only when nonzero.
     */
    private fun formatTime(milliseconds: Int): String {
        val totalSeconds = milliseconds / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Does nothing while the controller is disabled through showController(false).
     */
    private fun showControls() {
        if (!controllerEnabled) {
            return
        }
        showView(playButton)
        showView(bottomLayout)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_fk_container -> {
                if (controllerEnabled) {
                    controllerVisible = !controllerVisible
                    setControlsVisible(controllerVisible)
                }

            }

            R.id.iv_fk_start -> {
                // Before prepare, tapping play calls start with the stored URL instead of toggling
                // playback.
                if (!prepared) {
                    start(videoUrl);
                    return
                }
                if (videoView.isPlaying) activePause() else {
                    activeResume()
                }
            }
        }
    }

    /**
     * Does nothing unless playing; setting pausedByUser keeps lifecycle resume from restarting
     * playback.
     */
    fun activePause() {
        if (!videoView.isPlaying) {
            return
        }
        removeCallbacks(progressRunnable)
        pausedByUser = true;
        videoView.pause()
        updatePlayButton()
        showControls()
    }

    fun activeResume() {
        if (videoView.isPlaying) {
            return
        }
        startProgressUpdates()
        // The spinner also hides the controls; the next progress tick hides it again once playback
        // is running.
        showLoading()
        pausedByUser = false;
        videoView.seekTo(savedPosition)
        videoView.start()
        updatePlayButton()
        applyVolume()
    }

    fun registerProgressListener(listenerListener: FKerVideoProgressListener) {
        this.listenerListener = listenerListener
    }

    companion object
}
