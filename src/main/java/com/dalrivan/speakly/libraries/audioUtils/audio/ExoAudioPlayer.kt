/*
 * Wraps a lazily built ExoPlayer behind the AudioPlayer interface, playing one URL or a queue of
 * QueueUrl entries through a CacheDataSourceFactory over a DefaultDataSourceFactory. play()
 * cancels any pending queued action, calls prepare, which builds a new media source only when the
 * URL changes or a reload is asked for, then starts playback and polls the player every 100 ms to
 * enforce an optional stop position. url, label, urlQueue, queue and attached are internal so the
 * listener closures can read and change them. After bindLifecycle, the owner's pause, resume and
 * destroy drive the player unless keep-alive is on, and stop, queue-end and error events are
 * pushed through a BehaviorSubject.
 */
package com.dalrivan.speakly.libraries.audioUtils.audio

import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.view.Window

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.audioUtils.getAppContext
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteExportDataProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.sentry.Breadcrumb
import io.sentry.Sentry

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import timber.log.Timber

class ExoAudioPlayer(internal val dataProvider: RemoteExportDataProvider): AudioPlayer {
    /**
     * Created on first access, which also registers playerListener; that listener is lazy too and
     * holds a reference back to this instance.
     */
    internal val player: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(getAppContext()).build().apply {
            addListener(playerListener)
            a1(2)
        }
    }

    /**
     * Combines the data provider's user agent with a bandwidth meter; it is used only as the inner
     * factory of cacheDataSourceFactory.
     */
    internal val dataSourceFactory by lazy {
        val userAgent = Util.getUserAgent(getAppContext(), dataProvider.getUserAgent())
        val bandwidthMeter = DefaultBandwidthMeter.Builder(getAppContext()).build()
        DefaultDataSourceFactory(getAppContext(), userAgent, bandwidthMeter)
    }

    /**
     * Every media source built in prepare and startPlayback goes through this factory.
     */
    private val cacheDataSourceFactory by lazy {
        CacheDataSourceFactory(dataSourceFactory)
    }

    internal val playerListener by lazy {
        ExoAudioPlayerPlayerListenerClosure2x1(this)
    }

    /**
     * bindLifecycle adds this same instance and destroy removes it, so removal matches the earlier
     * add.
     */
    private val lifecycleObserver = PlayerLifecycleObserver()

    /**
     * Pending queued action, cancelled whenever playback starts.
     */
    internal var queue: Actions.Queue? = null

    /**
     * Whether lifecycle events are ignored, keeping the player alive.
     */
    internal var keepAlive: Boolean = false

    /**
     * The url currently prepared.
     */
    internal var url: String = ""

    /**
     * Current label
     */
    internal var label: String? = null

    /**
     * List of urls to play sequentially.
     * Whenever initialized, the first value is played and popped off this list.
     */
    internal var urlQueue: LinkedList<QueueUrl>? = null

    /**
     * The clip playback speed.
     */
    private var playbackSpeed = 1f

    /**
     * BehaviorSubject hands the latest event to each new observeEvents subscriber, so a late
     * subscriber still sees, for example, the last AudioFinished.
     */
    internal val events: Subject<AudioPlayerEvent> = BehaviorSubject.create()

    /**
     * Cold interval: each subscribe in play starts its own 100 ms timer, and because observeOn
     * comes before map, the player is read on the main thread.
     */
    private var positionObservable = Observable.interval(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .map { player.c0() }

    /**
     * The lifecycle onto which this manager is attached.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Whether this player is attached to a lifecycle.
     */
    internal var attached = false

    /**
     * Position at which playback is stopped automatically.
     */
    internal var stopPosition: Long? = null

    /**
     * Holds the stop-position poll; play clears it before subscribing again, so only one poll runs
     * at a time.
     */
    internal var disposables = CompositeDisposable()

    /**
     * When not playing, this restarts from 0 (replay = true); when playing, it stops and emits the
     * finish events.
     */
    override fun togglePlayback(url: String?) {
        if (isPlaying()) {
            stopPlaying()
        } else {
            play(url, true)
        }
    }

    /**
     * Returns this so a label can be set in the same chain as play; the label is reported in
     * AudioFinished.
     */
    override fun withLabel(label: String?) = apply {
        this.label = label
    }

    override fun setPlaylist(playlist: List<String>) {
        setQueue(playlist.map { QueueUrl(it) })
    }

    /**
     * Plays the first entry at once and keeps the rest in urlQueue; an empty list makes
     * LinkedList.pop throw NoSuchElementException.
     */
    override fun setQueue(urls: List<QueueUrl>) {
        val urlQueue = LinkedList(urls)
        this.urlQueue = urlQueue
        play(urlQueue.pop().url, true)
    }

    /**
     * Only entries already queued are updated, matched by url string; does nothing while urlQueue
     * is null.
     */
    override fun updateQueueDelays(urls: List<QueueUrl>) {
        urlQueue?.forEach { url ->
            urls.find { it.url == url.url }?.also {
                url.delay = it.delay
            }
        }
    }

    override fun removeFromQueue(urls: List<QueueUrl>) {
        // Removes every entry equal to one in urls; a null queue becomes an empty, non-null list,
        // which stopPlaying then treats as a queue to finish.
        this.urlQueue = LinkedList((this.urlQueue?.toList() ?: emptyList()) - urls)
    }

    override fun attachWindow(window: Window) {
        // Lets the hardware volume keys adjust the music stream while this window has focus.
        window.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    internal var playbackPending = false
    /**
     * Stores the speed so prepare and startPlayback can reapply it to each new media source; the
     * current pitch is kept.
     */
    override fun setPlaybackSpeed(speed: Float) {
        val exoPlayer = player
        playbackSpeed = speed
        val playbackParams = exoPlayer.playbackParameters
        exoPlayer.playbackParameters = PlaybackParameters(speed, playbackParams.pitch)
    }

    override fun getDuration(): Long {
        val d = player.g()
        // An unknown duration (C.TIME_UNSET) is reported as 0.
        return if (d == C.TIME_UNSET) 0 else d
    }

    override fun getPosition(): Long = player.c0()

    /**
     * Buffering or ended states count as not playing even with playWhenReady set, so
     * togglePlayback would play again.
     */
    override fun isPlaying(): Boolean = player.playWhenReady && player.playbackState == Player.STATE_READY

    override fun play(url: String?, replay: Boolean) {
        val actionLabel =  "play(url=\"$url\", replay=$replay)"
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $actionLabel")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(this@ExoAudioPlayer)} -- $actionLabel") })

        // Drops any pending queued action so it can't start another clip over this one.
        queue?.cancel()

        // A null url reuses the current one; with replay false and an unchanged url, prepare does
        // nothing and the position is kept.
        prepare(url ?: this.url, replay)

        if (replay) {
            player.seekTo(0)
        }
        player.playWhenReady = true
        // Reset on every play, so setStopPosition only takes effect when called after play.
        stopPosition = null

        disposables.clear()
        positionObservable.subscribe { position ->
            stopPosition?.also {
                // With stopPosition 5000, the first 100 ms tick whose polled value is 5000 or more
                // calls stopPlaying.
                if (position >= it) {
                    stopPlaying()
                    disposables.d()
                }
            }
        }.addTo(disposables)
    }

    override fun setPosition(position: Long) {
        player.seekTo(position)
        // A seek clears any pending playback flag.
        if (playbackPending) {
            playbackPending = false
        }
    }

    override fun setStopPosition(position: Long) {
        stopPosition = position
    }

    /**
     * The observer is added and attached is set; onResume plays only while attached is true.
     */
    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        val actionLabel = "attachTo(lifecycleOwner=$lifecycleOwner)"
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $actionLabel")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(this@ExoAudioPlayer)} -- $actionLabel") })
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        attached = true
    }

    override fun destroy() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: destroy()")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(this@ExoAudioPlayer)} -- destroy()") })

        urlQueue = null
        url = ""
        // The listener is removed before stop and release, so state changes caused by tearing down
        // don't reach it.
        player.removeListener(playerListener)
        player.stop()
        player.release()
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
        attached = false
        disposables.d()
    }

    override fun enableKeepAlive() {
        // Once set, all three lifecycle callbacks do nothing; no method here clears it.
        keepAlive = true
    }

    override fun isPlayWhenReady(): Boolean = player.playWhenReady

    override fun observeEvents(): Observable<AudioPlayerEvent> = events

    override fun pause() {
        val exoPlayer = player
        if (Logger.isEnabled) {
            Timber.d("${describeSource(exoPlayer)}: pause()")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(exoPlayer)} -- pause()") })
        // url and the prepared source stay, so a later play(null, false) resumes from the same
        // position.
        exoPlayer.playWhenReady = false
    }

    override fun stopPlaying() {
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: stopPlaying()")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(this@ExoAudioPlayer)} -- stopPlaying()") })

        // QueueFinished is emitted before AudioFinished, and only if a queue exists.
        if (urlQueue != null) {
            urlQueue = null
            events.onNext(AudioPlayerEvent.QueueFinished)
        }

        events.onNext(
            AudioPlayerEvent.AudioFinished(AudioPlayerEventData(url, label))
        )

        // Cleared after the event is sent so that the event still carries the url; a later
        // play(null, true) then reaches prepare with "" and emits PlayerError.
        url = ""
        player.stop()
    }

    override fun prepare(url: String, reload: Boolean) {
        val actionLabel = "prepare(url=\"$url\", reload=$reload)"
        if (Logger.isEnabled) {
            Timber.d("${describeSource(this)}: $actionLabel")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage("${describeSource(this@ExoAudioPlayer)} -- $actionLabel") })

        // Example: prepare("", false) while url is already "" skips everything, so no error is
        // raised; prepare("", true) emits PlayerError.
        if (reload || url != this.url) {
            if (TextUtils.isEmpty(url)) {
                events.onNext(AudioPlayerEvent.PlayerError(AudioPlayerEventData(url)))
                return
            }

            if (reload || url != this.url) {
                playbackPending = false
            }

            this.url = url

            val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(Uri.parse(this.url))
            // Resets position and state for the new source; startPlayback instead keeps both.
            player.prepare(mediaSource, true, true)

            // Prepared sources start at default parameters, so the stored speed is applied again.
            setPlaybackSpeed(playbackSpeed)
        }
    }

    /**
     * Rebuilds the source for the current url without resetting position or state, then starts
     * playing.
     */
    internal fun startPlayback() {
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(Uri.parse(url))
        player.prepare(mediaSource, false, false)
        setPlaybackSpeed(playbackSpeed)
        player.playWhenReady = true
    }

    inner class PlayerLifecycleObserver: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Skipped while keepAlive is set, so the player outlives the owner.
            if (!keepAlive) {
                destroy()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            if (!keepAlive) {
                pause()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Continues the current url without seeking to 0, and only after bindLifecycle.
            if (attached && !keepAlive) {
                play(null, false)
            }
        }
    }


}
