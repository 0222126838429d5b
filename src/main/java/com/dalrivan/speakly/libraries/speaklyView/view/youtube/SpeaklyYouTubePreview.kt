/*
 * Wraps a YouTubePlayerView in a FrameLayout that plays one video muted and restarts it from the
 * beginning whenever it ends. The host must call attach with an activity and a lifecycle before
 * anything else. attach registers the player view and an inner observer on that lifecycle and
 * installs the custom controls. When the player becomes ready it loads videoId, mutes it and
 * stores the player. A shared tracker records state and position, so that on resume a paused video
 * continues where it stopped. On destroy, releaseResources frees the player and removes both
 * observers.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.youtube

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class SpeaklyYouTubePreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val playerView: YouTubePlayerView
    private val lifecycleObserver = ComponentLifecycleObserver()
    private lateinit var lifecycle: Lifecycle
    private lateinit var activity: Activity
    private val tracker = YouTubePlayerTracker()
    /**
     * Stays null until onReady, so the resume and end handlers do nothing before the player is
     * ready.
     */
    private var player: YouTubePlayer? = null

    /**
     * Read only in onReady, so it must be set before the player is ready; changing it later loads
     * no new video.
     */
    var videoId = ""

    var listener: Listener? = null

    init {
        // Inflates with the global appContext rather than this view's context, and attaches the
        // layout to this view.
        LayoutInflater.from(appContext).inflate(R.layout.preview_you_tube, this, true)
        playerView = findViewById(R.id.youTubePlayerView)
    }

    inner class ComponentLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            releaseResources()
        }

        // Continue a paused video from its tracked position when the screen comes back.
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Only a visible preview resumes; a hidden one stays paused.
            val visibility = this@SpeaklyYouTubePreview.visibility
            if (visibility == View.VISIBLE) {
                if (tracker.state == PlayerConstants.PlayerState.PAUSED) {
                    // Uses the tracker's last second, e.g. a video paused at 12.5 s plays on from
                    // 12.5 s.
                    player?.seekTo(tracker.currentSecond)
                    player?.play()
                }
            }
        }
    }

    /**
     * Needs attach first: lifecycle is lateinit, so calling this earlier throws.
     */
    fun releaseResources() {
        playerView.release()
        lifecycle.removeObserver(playerView)
        lifecycle.removeObserver(lifecycleObserver)
    }

    fun attach(activity: Activity, lifecycle: Lifecycle) {
        this.activity = activity
        this.lifecycle = lifecycle

        lifecycle.addObserver(playerView)
        lifecycle.addObserver(lifecycleObserver)

        playerView.inflateCustomPlayerUi(R.layout.exo_player_controls)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The tracker is what the resume handler reads state and position from.
                youTubePlayer.addListener(tracker)
                youTubePlayer.loadVideo(videoId, 0f)
                youTubePlayer.mute()
                // Stored last, after loading and muting.
                player = youTubePlayer
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                when (state) {
                    PlayerConstants.PlayerState.UNSTARTED ->
                        listener?.onUnstarted()
                    // Rewind to the start and play again when the video ends.
                    PlayerConstants.PlayerState.ENDED -> {
                        player?.seekTo(0f)
                        player?.play()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Lets the host hear when the player reports UNSTARTED.
     */
    interface Listener {
        fun onUnstarted()
    }
}
