/*
 * Plays one local video file with ExoPlayer, taking the file path from the Intent extra that start
 * puts in. initView wires a tap-to-toggle area, a display-only seek bar and the player. A nested
 * listener reacts to play-state changes by showing an icon and by starting or stopping a coroutine
 * that refreshes the progress bar and time text every 500 ms. onPause records whether playback was
 * wanted before pausing, and onResume restarts playback only in that case.
 */
package com.bribero.camera.ui.recover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.seldeno.lib_base.base.BaseBindingActivity
import com.seldeno.lib_base.ext.gone
import com.seldeno.lib_base.ext.visible
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.elvitec.camera.R
import com.elvitec.picture.databinding.ActivityVideoPlayerBinding
import app.base.common.log.logI
import com.blankj.utilcode.util.UriUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoPlayerAc :
    BaseBindingActivity<ActivityVideoPlayerBinding>(R.layout.activity_video_player) {

    companion object {
        /**
         * The path must be a file path, because initView wraps it in a File to build the media
         * Uri.
         */
        fun start(context: Context, path: String) {
            context.startActivity(
                Intent(
                    context,
                    VideoPlayerAc::class.java
                ).apply {
                    putExtra("path", path)
                }
            )
        }
    }

    private var path: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        path = intent.getStringExtra("path") ?: ""
        // A missing or empty path returns early, so no click handlers, media item or listener are
        // set up.
        if (path.isEmpty()) {
            logI("path路径为空")
            return
        }
        logI(path, "video.path")
        findViewById<View>(com.cyranor.scan.R.id.iv_close).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.v_all).setOnClickListener {
            if (player.isPlaying) {
                player.pause()
            } else {
                // Once playback has ended, seeking to C.TIME_UNSET in the current window moves
                // back to its default position, so play() replays the video instead of staying at
                // the end.
                if (player.playbackState == Player.STATE_ENDED) {
                    player.seekTo(player.currentWindowIndex, C.TIME_UNSET)
                }
                player.play()
            }
        }
        // Returning true for every touch makes the seek bar display-only; only updateProgress
        // moves it.
        mBinding.sbProgress.setOnTouchListener { _, _ -> true }
        mBinding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        mBinding.playerView.player = player
        player.repeatMode = Player.REPEAT_MODE_OFF
        // Set before prepare so playback starts as soon as the media is ready.
        player.playWhenReady = true
        player.setMediaItem(MediaItem.fromUri(UriUtils.file2Uri(File(path))))
        player.prepare()
        player.addListener(playerLis)
    }

    override fun setStatusBarDarkFont(): Boolean {
        return false
    }

    private val playerLis by lazy { PlayerListener(this) }

    private class PlayerListener(private val ac: VideoPlayerAc) : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            ac.mBinding.ivPlayState.visible()
            ac.mBinding.ivPlayState.setImageResource(
                if (isPlaying) R.mipmap.icon_play_video_resume else R.mipmap.icon_play_video_pause
            )
            if (isPlaying) {
                ac.startProgress()
                // The icon hides 500 ms after playback begins; while paused it stays visible.
                ac.mBinding.ivPlayState.postDelayed({ hidePlayState(ac) }, 500)
            } else {
                ac.stopProgress()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // Duration is in milliseconds and is cut to whole seconds, e.g. 95000 ms gives 95,
                // shown as "00:01:35".
                ac.mBinding.tvAllTime.text =
                    ac.timeToString((ac.player.duration / 1000).toInt())
            }
        }

        private fun hidePlayState(activity: VideoPlayerAc) {
            activity.mBinding.ivPlayState.gone()
        }

    }

    /**
     * Splits whole seconds into zero-padded parts, e.g. 3725 gives second 5, m 62, minute 2 and
     * hours 1, shown as "01:02:05"; hours never wrap.
     */
    internal fun timeToString(time: Int): String {
        val second = time % 60
        val m = time / 60
        val minute = m % 60
        val hhh = m / 60
        val hh = String.format("%02d", hhh)
        val mm = String.format("%02d", minute)
        val ss = String.format("%02d", second)
        return "$hh:$mm:$ss"
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopProgress runs before release because its final update still reads the player's
        // position.
        stopProgress()
        player.removeListener(playerLis)
        player.release()
    }

    private var resumePlayback = false

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding.playerView.onPause()
        // Read before pause(), which clears playWhenReady, so onResume knows whether to restart.
        resumePlayback = player.playWhenReady
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding.playerView.onResume()
        if (resumePlayback) {
            resumePlayback = false
            player.play()
        }
    }


    internal val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }

    private var progressJob: Job? = null
    internal fun startProgress() {
        stopProgress()
        // Runs on the main thread because it touches views and the player; GlobalScope is not tied
        // to the activity, so only stopProgress ends it.
        progressJob = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                updateProgress()
                delay(500)
            }
        }
    }

    internal fun stopProgress() {
        if (progressJob != null) {
            if (!progressJob!!.isCancelled) {
                progressJob?.cancel()
                // One last update after cancelling leaves the bar and time at the position where
                // playback stopped.
                updateProgress()
            }
            progressJob = null
        }
    }

    private fun updateProgress() {
        val position = player.currentPosition.toInt()
        val duration = player.duration.toInt()
        // The max is reassigned only when the duration differs, so the bar's range follows the
        // current media.
        if (duration != mBinding.sbProgress.max) mBinding.sbProgress.max = duration
        if (position != mBinding.sbProgress.progress) {
            mBinding.sbProgress.progress = position
        }
        mBinding.tvCurrentTime.text = timeToString(position / 1000)
    }

}
