/*
 * Runs one media3 ExoPlayer for audio on a dedicated handler thread and turns AudioPlayer calls
 * into work there. Each command goes through launchOnPlayer into a coroutine scope bound to that
 * thread's handler, so commands start one at a time in call order. playInternal, prepareInternal
 * and stopPlaying then set the media source, playWhenReady and the load, prepare and position
 * jobs. Volatile snapshots such as isPlaying, position and duration are refreshed by
 * refreshPlaybackState for readers on other threads. A lifecycle observer pauses and resumes with
 * the attached owner unless suppressed, and reportOnce deduplicates analytics reports.
 */
package com.dalrivan.speakly.core.audioutils.player

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.LinkedList
import androidx.media3.datasource.cache.SimpleCache
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import unnamed.AudioPlayerProvider

/**
 * Each command closure is handed this instance, which is why most state here is internal rather
 * than private.
 */
@UnstableApi
class ExoAudioPlayer @Inject constructor(
    @ApplicationContext @JvmField internal val context: Context,
    @JvmField internal val exportDataProvider: RemoteExportDataProvider,
    @JvmField internal val lazyHelper: Lazy<SimpleCache>,
    internal val analytics: SpeaklyAnalytics,
) : AudioPlayer {

    /**
     * Player work is serialized on this one thread: the handler below posts to its looper, and
     * scope dispatches through that handler.
     */
    @JvmField internal val playbackThread = HandlerThread("ExoPlayer").apply { start() }
    @JvmField internal val playbackHandler = Handler(playbackThread.looper)

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole scope; once the
     * scope itself is cancelled, launchOnPlayer drops further calls.
     */
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + playbackHandler.asCoroutineDispatcher())

    /**
     * Created on first access, and getPlayerInternal casts its value to ExoPlayer, so whichever
     * comes first, clear() or a command, builds the player.
     */
    private val playerLazy = lazy(AudioPlayerProvider(this, 0))
    @JvmField internal val lazyOne = lazy(AudioPlayerProvider(this, 1))
    @JvmField internal val lazyTwo = lazy(AudioPlayerProvider(this, 2))
    internal val mediaSourceFactoryLazy = lazy(AudioPlayerProvider(this, 3))
    /**
     * Cancelled at the start of each playInternal so a new play supersedes the previous one.
     */
    internal var playJob: Job? = null
    internal var awaitReadyJob: Job? = null
    private val playerListenerLazy = lazy(AudioPlayerProvider(this, 4))
    private val audioDiagnosticsListenerLazy = lazy(AudioPlayerProvider(this, 5))
    val playerListener: Player.Listener get() = playerListenerLazy.value as Player.Listener
    val audioDiagnosticsListener: AudioDiagnosticsListener get() = audioDiagnosticsListenerLazy.value as AudioDiagnosticsListener

    private val lifyCycleObserver = PlayerLifecycleObserver()

    /**
     * There is no replay, so only collectors subscribed at emit time receive an event; the 16
     * extra slots let emitters run ahead of a slow collector by up to 16 values before emit
     * suspends or tryEmit fails.
     */
    internal val eventFlow = MutableSharedFlow<AudioPlayerEvent>(extraBufferCapacity = 16)

    /**
     * Set by createPlayer; part of every reportOnce key, where null is written as "-".
     */
    @JvmField internal var tag: String? = null

    /**
     * Null means no queue; stopPlaying sets it back to null, and replaceQueue treats null as empty
     * when appending.
     */
    internal var queue: LinkedList<QueueUrl>? = null
    internal var loadJob: Job? = null
    internal var prepareJob: Job? = null
    /**
     * Reset to null whenever playInternal or stopPlaying runs.
     */
    internal var pendingUrl: String? = null

    /**
     * Cleared when play starts and when prepareInternal loads a new URL or reloads; re-preparing
     * the same URL only because the player is IDLE or ENDED leaves it unchanged.
     */
    internal var finished: Boolean = false
    /**
     * Set by release() and cleared by stop2(); while true, the lifecycle observer ignores pause,
     * resume and destroy events.
     */
    private var autoPauseSuppressed = false

    // Each (tag, url, event) combination is reported only once.
    private val reportedKeys = LinkedHashSet<String>()

    /**
     * The message lambda is evaluated only for a new key, since add returns false on a duplicate.
     * Example: tag null, url "a.mp3", event "audio_underrun" gives key "-|a.mp3|audio_underrun"; a
     * second underrun on that URL is dropped, but the same event under another tag is reported.
     */
    internal fun reportOnce(event: String, url: String, buildMessage: () -> Any?) {
        val key = "${tag ?: "-"}|$url|$event"

        if (!reportedKeys.add(key)) return

        analytics.report(message = buildMessage().toString())
    }

    // @Volatile so the UI reads updated values without needing the playback thread
    @Volatile
    override var isPlaying: Boolean = false
        private set

    @Volatile
    private var playWhenReady: Boolean = false

    @Volatile
    override var position: Long = 0L
        internal set

    @Volatile
    override var duration: Long = 0L
        internal set
    /**
     * Runs the position updates while playing; only refreshPlaybackState starts or cancels it.
     */
    private var positionJob: Job? = null

    @Volatile
    private var warmedUp: Boolean = false
    /**
     * The owner whose lifecycle currently holds the observer; replaced by attachActivity and
     * forgotten on its ON_DESTROY.
     */
    private var activity: LifecycleOwner? = null

    /**
     * Whether the next ON_RESUME should restart playback; set on ON_PAUSE from isPlaying and
     * cleared by that resume, by destroy and by stopPlaying.
     */
    @Volatile
    private var resumeAfterPause = false

    /**
     * The URL last handed to the player by prepareInternal; empty means none yet, and a play with
     * a null url falls back to it.
     */
    @JvmField internal var latestUrl: String = ""

    // Current playback rate
    internal var playbackSpeed: Float = 1.0f

    // Creates the player once on a low-priority background thread
    override fun clear() {
        // Only the first call starts the warm-up thread; later calls return at once.
        if (warmedUp) return
        warmedUp = true

        // Building the player here, off the caller's thread, means the first real command finds it
        // already created; an exception is swallowed, and since the lazy stays uninitialized after
        // a failed initializer, the next access tries again.
        Thread({
            try {
                getPlayerInternal()
            } catch (_: Exception) {
            }
        }, "AudioWarmUp").apply {
            priority = Thread.MIN_PRIORITY
        }.start()
    }

    override fun attachActivity(activity: LifecycleOwner) {
        logEvent("attachTo(lifecycleOwner=$activity)")
        // Removing the observer from the previous owner first keeps an old activity from pausing
        // or resuming this player.
        this.activity?.lifecycle?.removeObserver(lifyCycleObserver)
        this.activity = activity
        activity.lifecycle.addObserver(lifyCycleObserver)
        attached = true
    }

    @Volatile
    internal var attached = false

    override fun setPlaybackSpeed(speed: Float) {
        launchOnPlayer("setPlaybackSpeed", ExoAudioPlayerSetPlaybackSpeedClosure(this, speed))
    }

    /**
     * No new player is built; the same instance comes back with its tag set, which changes the
     * keys reportOnce uses from then on.
     */
    override fun createPlayer(key: String?): ExoAudioPlayer {
        this.tag = key
        return this
    }

    override fun setTag(tag: String) {
        launchOnPlayer("resetLastAndPlay", ExoAudioPlayerResetLastAndPlayClosure(this, tag))
    }

    override fun setKeepScreenOn(win: Window) {
        // Makes the hardware volume keys adjust the music stream while this window has focus.
        win.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun setUrl(url: String) {
        launchOnPlayer("togglePlayStop", ExoAudioPlayerTogglePlayStopClosure(this, url))
    }

    override fun setQueue(urlsQueue: List<QueueUrl>) {
        launchOnPlayer("playQueueUrls", ExoAudioPlayerPlayQueueUrlsClosure(this, urlsQueue))
    }

    override fun setUrlsQueue(urls: ArrayList<String>) {
        // Each URL becomes a QueueUrl with 0L as its first value.
        setQueue(urls.map { QueueUrl(0L, it) })
    }

    override fun seekTo(position: Long) {
        // position is volatile, so readers on other threads see the target at once, before the
        // posted seek runs on the player thread.
        this.position = position  // Optimistic update
        launchOnPlayer("setPosition", ExoAudioPlayerSetPositionClosure(this, position))
    }

    override fun playFromPosition(position: Long, url: String) {
        this.position = position  // Optimistic update
        launchOnPlayer("playFromPosition", ExoAudioPlayerPlayFromPositionClosure(this, url, position))
    }

    override fun prepare(url: String) {
        launchOnPlayer("prepare", ExoAudioPlayerPrepareClosure(this, url))
    }

    override fun play2(url: String?, isReplay: Boolean) {
        launchOnPlayer("play") { playInternal(C.TIME_UNSET, url, isReplay) }
    }

    override fun updateQueue(urlsQueue: List<QueueUrl>) {
        launchOnPlayer("updateQueueDelay", ExoAudioPlayerUpdateQueueDelayClosure(this, urlsQueue))
    }

    override fun replaceQueue(queueUrls: ArrayList<QueueUrl>) {
        launchOnPlayer("addUrlsToQueue") {
            // Appends to a copy of the current queue, with null treated as empty: [a] plus [b, c]
            // gives [a, b, c], and null plus [b] gives [b].
            queue = LinkedList(queue?.toList().orEmpty() + queueUrls)
        }
    }

    override fun getExoPlayer(): ExoPlayer = getPlayerInternal()

    override fun events(): Flow<AudioPlayerEvent> = eventFlow.asSharedFlow()

    override fun release() {
        // Only sets the flag that makes the lifecycle observer ignore pause, resume and destroy;
        // the player itself is left running.
        autoPauseSuppressed = true
    }

    override fun stop() {
        launchOnPlayer("stopPlaying", ExoAudioPlayerStopPlayingClosure(this))
    }

    override fun pause() {
        launchOnPlayer("pause") {
            Logger.logEvent("pause()")
            cancelJobs()
            getPlayerInternal().playWhenReady = false
            // With playWhenReady now false, isPlaying becomes false and the position job is
            // cancelled.
            refreshPlaybackState()
        }
    }

    override fun stop2() {
        autoPauseSuppressed = false
    }

    internal fun cancelJobs() {
        loadJob?.cancel()
        loadJob = null

        prepareJob?.cancel()
        prepareJob = null
    }

    // Runs the block on the player thread; calls after the scope was cancelled are reported instead
    private fun launchOnPlayer(name: String, block: suspend () -> Unit) {
        // Once the scope is cancelled, a launched block would never run, so the call is dropped
        // and reported once per tag and URL under audio_call_after_destroy.
        if (!scope.isActive) {
            reportOnce("audio_call_after_destroy", latestUrl) {
                "AudioPlayer call after destroy: $name, tag=$tag"
            }
            return
        }
        scope.launch { block() }
    }

    /**
     * C.TIME_UNSET as startPositionMs means no explicit position. isReplay is passed to
     * prepareInternal as its reload flag, so a replay always sets the media source again.
     */
    internal fun playInternal(startPositionMs: Long, url: String?, isReplay: Boolean) {
        logEvent("play(url=\"$url\", replay=$isReplay, latestUrl=\"$latestUrl\")")

        playJob?.cancel()
        // A null url resumes the last prepared URL; if none has been prepared yet, nothing plays.
        val targetUrl = url ?: latestUrl

        if (targetUrl.isEmpty()) {
            logEvent("play: no URL provided and no latestUrl set")
            return
        }

        // Ensure we prepare the player if URL is new or player is in idle/ended state
        prepareInternal(startPositionMs, targetUrl, isReplay)

        // Reset finished flag when starting play, especially for replays
        if (finished) {
            logEvent("play: resetting finished flag")
            finished = false
        }

        // Force position reset for replays without an explicit start position
        if (isReplay && startPositionMs == C.TIME_UNSET) {
            // With no explicit start, a replay always begins at 0.
            getPlayerInternal().seekTo(0L)
        }

        getPlayerInternal().playWhenReady = true

        // Update state immediately before position updates start
        refreshPlaybackState()
        logEvent("play: playWhenReady set to true, player state: ${getPlayerInternal().playbackState}, isPlaying: ${getPlayerInternal().isPlaying}, duration: ${getPlayerInternal().duration}")

        // If player is still in idle/ended state after preparation, force prepare it
        if (getPlayerInternal().playbackState == Player.STATE_IDLE || getPlayerInternal().playbackState == Player.STATE_ENDED) {
            val stateName = if (getPlayerInternal().playbackState == Player.STATE_IDLE) "IDLE" else "ENDED"
            logEvent("play: player in $stateName state, forcing re-prepare")
            // The stuck state is reported once per tag and URL; the rebuilt source starts at its
            // default position because no start position is passed.
            reportOnce("audio_state_stuck_idle_after_play", targetUrl) {
                buildString {
                    append("AudioPlayer stuck in $stateName state after play attempt: tag=")
                    append(tag).append(", url=").append(targetUrl)
                    append(", isReplay=").append(isReplay)
                }
            }
            val mediaItem = MediaItem.fromUri(targetUrl)
            val mediaSource = (mediaSourceFactoryLazy.value as ProgressiveMediaSource.Factory).createMediaSource(mediaItem)
            getPlayerInternal().setMediaSource(mediaSource)
            getPlayerInternal().prepare()

            // Reapply playback speed for source re-preparation
            applyPlaybackSpeed(playbackSpeed)
        } else if (isReplay && !getPlayerInternal().isPlaying && getPlayerInternal().playWhenReady && startPositionMs == C.TIME_UNSET) {
            // Still not playing but should be: seek to start
            logEvent("play: player not playing despite playWhenReady=true, seeking to start")
            getPlayerInternal().seekTo(0L)
        }

        loadJob?.cancel()
        pendingUrl = null  // Cancel any pending URL when playing
        // The load job receives the position, URL and tag as they are now, so later changes to tag
        // or latestUrl don't reach it.
        loadJob = scope.launch(
            block = ExoAudioPlayerPlayInternalClosure2(this, getPlayerInternal().currentPosition, targetUrl, tag)
        )
    }

    /**
     * Sets a new media source only on reload, on a URL other than latestUrl, or when the player is
     * IDLE or ENDED. Example: latestUrl "a", url "a", state READY and isReload false give
     * needsPrepare false, so playback carries on from where it is; url "b" gives true and resets
     * finished.
     */
    internal fun prepareInternal(
        startPositionMs: Long,
        url: String,
        isReload: Boolean,
    ) {
        logEvent("prepare(url=\"$url\", reload=$isReload, latestUrl=\"$latestUrl\", player.playbackState=${getPlayerInternal().playbackState})")

        // Empty URL is handled on a separate coroutine
        if (TextUtils.isEmpty(url)) {
            scope.launch(block = ExoAudioPlayerPrepareInternalClosure(this, url))
        } else {
            val needsPrepare = isReload || url != latestUrl ||
                    getPlayerInternal().playbackState == Player.STATE_IDLE ||
                    getPlayerInternal().playbackState == Player.STATE_ENDED
            logEvent("prepare: shouldPrepare=$needsPrepare (reload=$isReload, urlChanged=${url != latestUrl}, stateIdle=${getPlayerInternal().playbackState == Player.STATE_IDLE}, stateEnded=${getPlayerInternal().playbackState == Player.STATE_ENDED})")
            if (needsPrepare) {
                logEvent("prepare: preparing new media source")
                // Clear finished flag when we're starting new content or reloading
                if (isReload || url != latestUrl) {
                    finished = false
                }
                // Updated before the source is set, so it names the URL being loaded even if
                // preparation later fails.
                latestUrl = url
                val mediaItem = MediaItem.fromUri(url)
                val mediaSource = (mediaSourceFactoryLazy.value as ProgressiveMediaSource.Factory).createMediaSource(mediaItem)
                // C.TIME_UNSET means no explicit start, so the source begins at its default
                // position.
                if (startPositionMs != C.TIME_UNSET) {
                    getPlayerInternal().setMediaSource(mediaSource, startPositionMs)
                } else {
                    getPlayerInternal().setMediaSource(mediaSource)
                }
                getPlayerInternal().prepare()
                // Each new source is given the stored speed again, so a rate set earlier carries
                // over to new content.
                applyPlaybackSpeed(playbackSpeed)
                logEvent("prepare: completed, player state: ${getPlayerInternal().playbackState}, startPositionMs=$startPositionMs")
            } else {
                logEvent("prepare: skipping - same URL and player ready")
            }
        }
    }

    /**
     * Clears resumeAfterPause so the next ON_RESUME won't restart playback, and drops the queue
     * before stopping.
     */
    internal fun stopPlaying() {
        logEvent("stopPlaying(), current state: ${getPlayerInternal().playbackState}")
        cancelJobs()
        pendingUrl = null
        resumeAfterPause = false

        if (queue != null) {
            queue = null
            // Launches go through the handler, so these blocks are queued rather than run inline;
            // when this runs on the playback thread, they run after the stop below.
            scope.launch(block = ExoAudioPlayerStopPlayingInternalClosure(this))
        }

        // Stop playback
        scope.launch(block = ExoAudioPlayerStopPlayingInternalClosure2(this))

        getPlayerInternal().stop()
        refreshPlaybackState()
        logEvent("stopPlaying() completed, player state: ${getPlayerInternal().playbackState}")
    }

    /**
     * Stores speed so later prepares reuse it, and keeps the current pitch. Example: speed 1.5
     * with pitch 1.0 sets PlaybackParameters(1.5, 1.0).
     */
    internal fun applyPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        // Keep current pitch but adjust speed
        val currentPitch = getPlayerInternal().playbackParameters.pitch
        val newParams = PlaybackParameters(speed, currentPitch)
        getPlayerInternal().playbackParameters = newParams
    }

    fun getPlayerInternal(): ExoPlayer = playerLazy.value as ExoPlayer

    // Refresh playback state after playWhenReady changes
    internal fun refreshPlaybackState() {
        // Playing requires both playWhenReady and READY, so buffering with playWhenReady true
        // reads as not playing; an unknown duration (C.TIME_UNSET) reads as 0.
        isPlaying = getPlayerInternal().playWhenReady && getPlayerInternal().playbackState == Player.STATE_READY
        playWhenReady = getPlayerInternal().playWhenReady
        duration = if (getPlayerInternal().duration == C.TIME_UNSET) 0L else getPlayerInternal().duration
        position = getPlayerInternal().currentPosition

        // Manage position updates based on isPlaying state
        if (isPlaying) {
            // The old job is cancelled before a new one starts, so at most one position job is
            // live.
            positionJob?.cancel()
            positionJob = scope.launch(block = ExoAudioPlayerStartPositionUpdatesClosure(this))
        } else {
            positionJob?.cancel()
            positionJob = null
        }
    }

    /**
     * Pauses on ON_PAUSE and remembers whether it was playing; on the next ON_RESUME it plays
     * again only if it was, the player is attached and autoPauseSuppressed is false.
     */
    inner class PlayerLifecycleObserver : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            logEvent("PlayerLifecycleObserver: $event, isPlaying: $isPlaying, playWhenReady: $playWhenReady")

            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    if (!autoPauseSuppressed) {
                        // Read before pause() posts its work, so it reflects the state just before
                        // the pause.
                        resumeAfterPause = isPlaying
                        logEvent("PlayerLifecycleObserver: ON_PAUSE, wasPlayingBeforePause: $resumeAfterPause")
                        pause()
                    }
                }

                Lifecycle.Event.ON_RESUME -> {
                    if (attached && !autoPauseSuppressed && resumeAfterPause) {
                        logEvent("PlayerLifecycleObserver: ON_RESUME, resuming playback")
                        // A null url resumes latestUrl; false means the position is kept instead of
                        // reset to 0.
                        play2(null, false)
                        // Cleared so that a later resume with no pause in between does not restart
                        // playback.
                        resumeAfterPause = false
                    } else {
                        logEvent("PlayerLifecycleObserver: ON_RESUME, not resuming (wasPlayingBeforePause: $resumeAfterPause)")
                    }
                }

                Lifecycle.Event.ON_DESTROY -> {
                    if (!autoPauseSuppressed) {
                        owner.lifecycle.removeObserver(this)
                        // Only the owner being destroyed is forgotten; if attachActivity has
                        // already moved to another owner, that one stays.
                        if (activity === owner) activity = null
                        attached = false
                        resumeAfterPause = false
                    }
                }

                else -> {}
            }
        }
    }
}
