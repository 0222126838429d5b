// Stand-in for the android-youtube-player library (com.pierfrancescosoffritti.androidyoutubeplayer, served by no registry here),
// as the app calls it: no video renderer and no YouTube server; it plays nothing from the network.
// A plain view that keeps the player's state (video id, playing or paused, current second, muted) and
// reports it to the listeners as a player would, each report posted to the main thread in order:
// onReady once a listener is added, the state on load, play and pause. Time does not run by itself.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

class YouTubePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), DefaultLifecycleObserver {

    private val main = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<YouTubePlayerListener>()
    private var customUi: View? = null
    private var released = false

    private val player = object : YouTubePlayer {
        var videoId: String? = null
        var state = PlayerState.UNKNOWN
        var second = 0f
        var muted = false

        private fun report(event: (YouTubePlayerListener) -> Unit) {
            val to = listeners.toList()
            main.post { if (!released) to.forEach(event) }
        }

        private fun moveTo(newState: PlayerState) {
            state = newState
            report { it.onStateChange(this, newState) }
        }

        override fun loadVideo(videoId: String, startSeconds: Float) {
            this.videoId = videoId
            second = startSeconds
            report { it.onVideoId(this, videoId) }
            moveTo(PlayerState.UNSTARTED)
            // a loaded video starts playing, as the player's load does
            moveTo(PlayerState.PLAYING)
        }

        override fun play() {
            if (videoId != null && state != PlayerState.PLAYING) moveTo(PlayerState.PLAYING)
        }

        override fun pause() {
            if (state == PlayerState.PLAYING) moveTo(PlayerState.PAUSED)
        }

        override fun mute() {
            muted = true
        }

        override fun unMute() {
            muted = false
        }

        override fun seekTo(time: Float) {
            second = time
            report { it.onCurrentSecond(this, time) }
        }

        override fun addListener(listener: YouTubePlayerListener) = listeners.add(listener)
    }

    fun addYouTubePlayerListener(listener: YouTubePlayerListener): Boolean {
        val added = player.addListener(listener)
        main.post { if (!released) listener.onReady(player) }
        return added
    }

    /** Replaces the player's controls by the given layout and returns its root. */
    fun inflateCustomPlayerUi(layoutId: Int): View {
        customUi?.let { removeView(it) }
        return LayoutInflater.from(context).inflate(layoutId, this, false).also {
            addView(it)
            customUi = it
        }
    }

    fun release() {
        released = true
        listeners.clear()
    }
}
