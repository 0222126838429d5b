/*
 * Wraps a YouTube player view in a FrameLayout and lays its own control overlay on top: a close
 * button, a tap area that toggles play and pause with an animated icon, a seek bar, a mute toggle
 * and controls that fade out. Callers must run initialize with the host activity and lifecycle
 * before show, close or release, because those read the lateinit activity and lifecycle. When the
 * player is ready, the seek bar, fader and tracker are registered as player listeners and the
 * video is loaded but left paused. The tracker's state decides what taps, show and resume do, and
 * show and close swap the activity's system bar colors out and back.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.youtube

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.functions.SystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.functions.animate
import com.dalrivan.speakly.libraries.speaklyView.functions.restoreSystemBars as applySystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars as createSystemBarsColors
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener

class SpeaklyYouTubePlayer : FrameLayout {

  /**
   * Set only by initialize; release reads it, so release needs initialize to have run first.
   */
  private lateinit var lifecycle: Lifecycle
  private lateinit var playerView: YouTubePlayerView
  private lateinit var youtubePlayerUi: View
  private lateinit var fader: FadeViewHelper
  /**
   * Null until onReady stores the player, and every player call goes through ?., so taps made
   * before then do nothing to playback.
   */
  private var youTubePlayer: YouTubePlayer? = null
  /**
   * Flipped only by the S3 click handler: it becomes true after that handler mutes the player and
   * false after it unmutes.
   */
  private var isPlaying = false

  private lateinit var activity: Activity

  /**
   * Holds what show returned from createSystemBarsColors, so close can hand it back; it stays null
   * until show runs.
   */
  private var systemBarsColors: SystemBarsColors? = null

  var autoPlay = false
  /**
   * Read only once, in onReady, so a later change does not reload anything in this class.
   */
  var videoId = ""
  var listener: Listener? = null

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    // Inflates with appContext rather than the constructor's context and attaches the layout
    // straight to this FrameLayout.
    val rootView = LayoutInflater.from(appContext)
      .inflate(R.layout.j0, this, true)

    playerView = rootView.findViewById(R.id.X3)
  }

  private fun initPlayerUi() {
    // Puts this custom layout in place of the player's default controls; every findRequiredView
    // below searches inside it.
    youtubePlayerUi = playerView.inflateCustomPlayerUi(R.layout.k0)

    youtubePlayerUi.findRequiredView<AppCompatImageView>(R.id.O).setOnClickAction {
      close()
    }

    // The a1 icon starts hidden and shows only while scaleUpFadeOut runs.
    youtubePlayerUi.findRequiredView<View>(R.id.a1).hide()

    youtubePlayerUi.findRequiredView<View>(R.id.Y1).setOnClickAction {
      // The tracker's state picks the action: PAUSED plays and flashes T1, PLAYING pauses and
      // flashes S1, and any other state, such as buffering, is ignored.
      when (playerTracker.state) {
        PlayerConstants.PlayerState.PAUSED -> {
          youTubePlayer?.play()
          (youtubePlayerUi.findRequiredView<View>(R.id.a1)
            .scaleUpFadeOut() as AppCompatImageView)
            .setImageResource(R.drawable.T1)
        }
        PlayerConstants.PlayerState.PLAYING -> {
          youTubePlayer?.pause()
          (youtubePlayerUi.findRequiredView<View>(R.id.a1)
            .scaleUpFadeOut() as AppCompatImageView)
            .setImageResource(R.drawable.S1)
        }
        else -> Unit
      }
    }

    youtubePlayerUi.findRequiredView<View>(R.id.y).setOnClickAction {
      fader.toggleVisibility()
    }

    youtubePlayerUi.findRequiredView<YouTubePlayerSeekBar>(R.id.J2)
      .setYoutubePlayerSeekBarListener(object : YouTubePlayerSeekBarListener {
        override fun seekTo(posSeconds: Float) {
          youTubePlayer?.seekTo(posSeconds)
        }
      })

    // The starting icon matches the unmuted state.
    youtubePlayerUi.findRequiredView<ImageView>(R.id.S3)
      .setImageResource(R.drawable.U1)

    youtubePlayerUi.findRequiredView<ImageView>(R.id.S3).setOnClickAction {
      if (isPlaying) {
        youTubePlayer?.unMute()
        youtubePlayerUi.findRequiredView<ImageView>(R.id.S3)
          .setImageResource(R.drawable.U1)
      } else {
        youTubePlayer?.mute()
        youtubePlayerUi.findRequiredView<ImageView>(R.id.S3)
          .setImageResource(R.drawable.R1)
      }

      isPlaying = isPlaying.not()

      // After a mute change, playback goes on unless the tracker reports PAUSED.
      youTubePlayer?.apply { if (playerTracker.state != PlayerConstants.PlayerState.PAUSED) play() }
    }

    // Controls fade over 400 ms and hide by themselves 2000 ms after they appear.
    fader = FadeViewHelper(youtubePlayerUi.findRequiredView(R.id.c0))
    fader.animationDuration = 400
    fader.fadeOutDelay = 2000
  }

  /**
   * Starts at 70% scale and full opacity, grows to 100% while fading to 0 over 500 ms, then hides
   * the view.
   */
  private fun View.scaleUpFadeOut() = animate(
    duration = 500,
    alpha = 0.0f,
    scaleX = 1.0f,
    scaleY = 1.0f,
    onPre = {
      scaleX = 0.7f
      scaleY = 0.7f
      alpha = 1.0f
      show()
    },
    onEnd = {
      hide()
    }
  )

  /**
   * Needs initialize to have set activity; if show never ran, systemBarsColors is still null when
   * it is passed on.
   */
  fun close() {
    youTubePlayer?.pause()
    listener?.onCloseClick()
    activity.applySystemBarsColors(systemBarsColors)
  }

  /**
   * Also called from the ON_DESTROY observer, so the host does not need to call it by hand.
   */
  fun release() {
    playerView.release()
    lifecycle.removeObserver(playerView)
    lifecycle.removeObserver(lifecycleObserver)
  }

  fun initialize(activity: Activity, lifecycle: Lifecycle) {
    this.activity = activity
    this.lifecycle = lifecycle
    // Registered before initPlayerUi. The listener below must come after initPlayerUi, because
    // onReady reads youtubePlayerUi and fader.
    lifecycle.addObserver(playerView)
    lifecycle.addObserver(lifecycleObserver)

    initPlayerUi()
    playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
      override fun onReady(youTubePlayer: YouTubePlayer) {
        // The J2 seek bar works both ways: it gets progress from the player here and sends user
        // seeks back through seekTo.
        youTubePlayer.addListener(youtubePlayerUi.findRequiredView<View>(R.id.J2) as YouTubePlayerListener)
        youTubePlayer.addListener(fader)
        youTubePlayer.addListener(playerTracker)
        // Loading and then pausing at once leaves the video cued at 0 s without playing, and only
        // after that is the player exposed to the controls.
        youTubePlayer.loadVideo(videoId, 0f)
        youTubePlayer.pause()
        this@SpeaklyYouTubePlayer.youTubePlayer = youTubePlayer
      }

      // Each change to PLAYING or PAUSED flips the controls' visibility.
      override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
          PlayerConstants.PlayerState.PLAYING -> {
            fader.toggleVisibility()
          }
          PlayerConstants.PlayerState.PAUSED -> {
            fader.toggleVisibility()
          }
          PlayerConstants.PlayerState.UNSTARTED -> {
            // Restarts from 0 s only when autoPlay is on and the view is VISIBLE.
            if (autoPlay && (visibility == VISIBLE)) {
              youTubePlayer.seekTo(0f)
              youTubePlayer.play()
            }
          }
          PlayerConstants.PlayerState.ENDED -> {
            listener?.onVideoEnded()
          }
          else -> Unit
        }
      }
    })
  }

  /**
   * Created during construction, before the constructor body runs, so it already exists when
   * initialize and show use it.
   */
  private val playerTracker = YouTubePlayerTracker()

  /**
   * For example, state ENDED seeks to 0 and plays, while UNSTARTED with autoPlay off plays
   * nothing; the bar colors are switched either way.
   */
  fun show() {
    if (
      (autoPlay && playerTracker.state == PlayerConstants.PlayerState.UNSTARTED)
      || (playerTracker.state == PlayerConstants.PlayerState.PAUSED)
      || (playerTracker.state == PlayerConstants.PlayerState.ENDED)
    ) {
      youTubePlayer?.seekTo(0f)
      youTubePlayer?.play()
    }

    systemBarsColors = activity.createSystemBarsColors(
      R.color.e,
      lightStatusBar = false,
      navigationBarColorRes = R.color.e,
      lightNavigationBar = false
    )
  }

  interface Listener {
    fun onVideoEnded()
    fun onCloseClick()
  }

  private val lifecycleObserver = ComponentLifecycleObserver()
  /**
   * On resume, a visible player whose tracker says PAUSED plays again from the last tracked
   * second.
   */
  inner class ComponentLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
      if (visibility == VISIBLE) {
        if (playerTracker.state == PlayerConstants.PlayerState.PAUSED) {
          youTubePlayer?.seekTo(playerTracker.currentSecond)
          youTubePlayer?.play()
        }
      }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      // Takes the player view and this observer off the lifecycle and releases the player.
      release()
    }
  }

}
