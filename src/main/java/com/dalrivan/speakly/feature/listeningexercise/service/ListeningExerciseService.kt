/*
 * Runs the audio of a listening exercise as an Android service that is driven by intent actions,
 * and publishes its playback state through the shared ListeningExerciseServiceState flows. Callers
 * use the companion helpers, which send action intents through startService, and onStartCommand
 * routes each action to the injected AudioPlayer and the notification. ACTION_START comes first:
 * it wires the collectors for player events and title updates and builds the notification helper.
 * ACTION_PREPARE then loads the source without going foreground, while the play actions promote
 * the service to foreground and start a 300 ms polling loop that derives the current paragraph
 * from paragraph timestamps. onDestroy cancels the coroutine scope, stops the player and resets
 * the shared flows.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import android.content.Context
import android.content.Intent
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.media3.session.MediaSession
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.feature.listeningexercise.LoopingMode
import com.dalrivan.speakly.feature.listeningexercise.PlaybackState
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Service::class)
class ListeningExerciseService : Hilt_ListeningExerciseService() {

    /**
     * The single player that every action drives; its position and duration are read again on
     * every tick, seek and paragraph skip.
     */
    @Inject
    lateinit var audioPlayer: AudioPlayer

    @Inject
    lateinit var analytics: SpeaklyAnalytics

    // Built asynchronously on ACTION_START, or synchronously by ensureNotificationHelper
    internal var notificationHelper: ListeningExerciseNotificationHelper? = null

    /**
     * Wraps a forwarding player built around the player's ExoPlayer; it is released and set to
     * null in onDestroy.
     */
    private var mediaSession: MediaSession? = null
    /**
     * Becomes true on the first moveToForeground call and is never reset here, so later play
     * actions only refresh the notification and do not call startForeground again.
     */
    private var isForeground: Boolean = false

    /** Set to true only via ACTION_STOP. Used to detect unexpected destruction. */
    private var isGracefulStop: Boolean = false
    /**
     * The Main dispatcher keeps state writes and notification updates on the main thread, and
     * SupervisorJob stops one failed child from cancelling the others. onDestroy cancels the whole
     * scope, so coroutines launched after that do not run.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Replaced on each startPositionUpdates call after the old loop is cancelled, so at most one
     * polling loop runs.
     */
    private var positionUpdateJob: Job? = null
    /**
     * Kept so observeAudioEvents can skip launching a second collector while the first is still
     * active.
     */
    private var audioEventsJob: Job? = null
    /**
     * Kept so observeTitleUpdates can skip launching a second collector while the first is still
     * active.
     */
    private var titleUpdatesJob: Job? = null

    /**
     * URL of the last prepared or played source. LoopingMode.ON replays it, and an empty value
     * skips the replay.
     */
    private var currentUrl: String = ""

    // Title stored here until the async notification helper is ready.
    internal var pendingTitle: String = ""

    /** Tracks the last notified paragraph index to avoid redundant notification updates. */
    private var lastNotifiedParagraphIndex: Int = -1

    /**
     * Job started when an exercise is prepared (before the user taps play).
     * Polls the player until it reports a real duration (> 0), then emits it to
     * [ListeningExerciseServiceState.positionFlow]. Cancelled when a new prepare starts
     * or the service is destroyed.
     */
    private var preparedDurationJob: Job? = null

    /**
     * Binding is refused, so every control reaches the service as an onStartCommand intent.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // Hilt injects audioPlayer and analytics during super.onCreate(), so they must not be used
        // before this call.
        super.onCreate()

        audioPlayer.release()
        val forwardingPlayer = ListeningExerciseServiceOnCreateForwardingPlayerClosure(audioPlayer.getExoPlayer())
        // The session is built once per service instance and is released in onDestroy.
        mediaSession = MediaSession.Builder(this, forwardingPlayer).build()
    }

    /**
     * Every path returns START_NOT_STICKY, so the system does not recreate the service after
     * killing it. The URL-based actions also return early, without touching the player, when the
     * URL extra is missing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand: action=${intent?.action} notifHelper=${notificationHelper != null}")
        when (intent?.action) {
            ACTION_PREPARE -> {
                val url = intent.getStringExtra(EXTRA_URL) ?: return START_NOT_STICKY
                Log.d(TAG, "prepare: url set, reading duration")
                currentUrl = url
                // Set up source only — service stays in background until play is tapped
                audioPlayer.prepare(url)
                // Starts a fresh duration poll, and any poll left over from an earlier prepare is
                // cancelled first.
                reportPreparedDuration()
            }

            ACTION_PLAY_URL -> {
                val url = intent.getStringExtra(EXTRA_URL) ?: return START_NOT_STICKY
                // The speed defaults to 1f when the intent has no speed extra.
                val speed = intent.getFloatExtra(EXTRA_SPEED, 1f)
                currentUrl = url
                audioPlayer.setPlaybackSpeed(speed)
                audioPlayer.play2(url, isReplay = true)
                // Foreground is entered only after the player is told to play; all three play
                // actions follow this order and then start the polling loop.
                moveToForeground(isPlaying = true)
                startPositionUpdates()
            }

            ACTION_PLAY_URL_AT_POSITION -> {
                val url = intent.getStringExtra(EXTRA_URL) ?: return START_NOT_STICKY
                val speed = intent.getFloatExtra(EXTRA_SPEED, 1f)
                // The position defaults to 0 when the intent has no position extra.
                val positionMs = intent.getLongExtra(EXTRA_POSITION, 0L)
                Log.d(TAG, "playUrlAtPosition: positionMs=$positionMs speed=$speed")
                currentUrl = url
                audioPlayer.setPlaybackSpeed(speed)
                audioPlayer.playFromPosition(positionMs, url)
                // Restore position state so the seekbar shows the correct position
                val pIdx = calculateParagraphIndex(
                    ListeningExerciseServiceState.titleFlowReadOnly.value,
                    positionMs,
                )
                ListeningExerciseServiceState.playbackStateFlow.value = PlaybackState(
                    isPlaying = true,
                    positionMs = positionMs,
                    durationMs = audioPlayer.duration,
                    currentParagraphIndex = pIdx,
                )
                moveToForeground(isPlaying = true)
                startPositionUpdates()
            }

            ACTION_PLAY -> {
                // Apply the currently selected playback speed
                audioPlayer.setPlaybackSpeed(ListeningExerciseServiceState.playbackSpeedFlowReadOnly.value.speed)
                // Player is already prepared — just start audio
                audioPlayer.play2()
                moveToForeground(isPlaying = true)
                startPositionUpdates()
            }

            ACTION_PAUSE -> {
                // Pausing cancels the loop before it writes the paused state, so no later tick can
                // overwrite it with isPlaying = true. The sync runs before updateNotification so
                // that the paused notification shows the current paragraph.
                audioPlayer.pause()
                // Update UI immediately rather than waiting for the next position tick
                syncNotificationParagraphInfo()
                notificationHelper?.updateNotification(isPlaying = false)
                stopPositionUpdates()
                updatePlaybackState(isPlaying = false)
            }

            ACTION_SET_SPEED -> {
                // Only the player's speed changes; the shared speed flow and the notification are
                // not touched here.
                val speed = intent.getFloatExtra(EXTRA_SPEED, 1f)
                audioPlayer.setPlaybackSpeed(speed)
            }

            ACTION_SEEK -> {
                val positionMs = intent.getLongExtra(EXTRA_POSITION, 0L)
                // wasPlaying is read before the seek, so the published state keeps the play or
                // pause status that was in effect.
                val wasPlaying = audioPlayer.isPlaying
                audioPlayer.seekTo(positionMs)
                // Update state immediately so UI reflects the new position without waiting for the next tick
                val pIdx = calculateParagraphIndex(
                    ListeningExerciseServiceState.titleFlowReadOnly.value,
                    positionMs,
                )
                // The notification's paragraph info is not refreshed here; that waits for the next
                // syncNotificationParagraphInfo call.
                ListeningExerciseServiceState.playbackStateFlow.value = PlaybackState(
                    isPlaying = wasPlaying,
                    positionMs = positionMs,
                    durationMs = audioPlayer.duration,
                    currentParagraphIndex = pIdx,
                )
            }

            // Both directions go through seekToAdjacentParagraph, which ignores the request at the
            // first or the last paragraph.
            ACTION_NEXT_PARAGRAPH -> seekToAdjacentParagraph(forward = true)
            ACTION_PREVIOUS_PARAGRAPH -> seekToAdjacentParagraph(forward = false)

            ACTION_START -> {
                // Wire collectors immediately so state is ready before title arrives
                observeAudioEvents()
                observeTitleUpdates()
                // Build the notification helper off the main thread, then hand it over on Main.
                coroutineScope.launch(Dispatchers.Default) {
                    val helper = ListeningExerciseNotificationHelper(this@ListeningExerciseService)
                    helper.createNotificationChannel()
                    helper.initPendingIntents()
                    withContext(
                        Dispatchers.Main,
                        ListeningExerciseServiceOnStartCommandClosure1x1(this@ListeningExerciseService, helper),
                    )
                }
            }

            ACTION_STOP -> {
                // Marking the stop as graceful keeps onDestroy from reporting a destruction during
                // playback to analytics.
                isGracefulStop = true
                stopSelf()
            }

            ACTION_UPDATE_TITLE -> {
                // Title updates arrive through _titleUpdateFlow, collected by observeTitleUpdates().
            }
        }
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The player is stopped before stopSelf, and isGracefulStop is not set on this path.
        audioPlayer.stop()
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Report if destroyed while audio is still playing without an explicit stop.
        if (audioPlayer.isPlaying && !isGracefulStop) {
            analytics.report(message = "ListeningExerciseService destroyed while playing")
        }
        // Only these two jobs are cancelled by name; the event and title collectors end when
        // coroutineScope is cancelled below.
        positionUpdateJob?.cancel()
        preparedDurationJob?.cancel()
        audioPlayer.stop()
        audioPlayer.stop2()
        coroutineScope.cancel()
        notificationHelper?.cancelNotification()
        mediaSession?.release()
        mediaSession = null
        // Reset all shared state so the next exercise starts fresh
        ListeningExerciseServiceState.titleFlow.value = null
        ListeningExerciseServiceState.playbackStateFlow.value = PlaybackState()
        ListeningExerciseServiceState.positionFlow.value = 0L
    }

    /**
     * Creates the notification helper synchronously if it does not exist yet.
     * ACTION_START also builds a helper asynchronously; this covers the case where
     * one is needed before that has finished.
     */
    private fun ensureNotificationHelper() {
        // The early return keeps any existing helper, including one already handed over by the
        // ACTION_START path.
        if (notificationHelper != null) return
        Log.d(TAG, "ensureNotificationHelper: creating synchronously, pendingTitle='$pendingTitle'")
        val helper = ListeningExerciseNotificationHelper(this)
        helper.createNotificationChannel()
        helper.initPendingIntents()
        // pendingTitle carries a title that arrived before any helper existed; when it is empty,
        // no title is set.
        if (pendingTitle.isNotEmpty()) helper.updateTitle(pendingTitle)
        notificationHelper = helper
    }

    private fun moveToForeground(isPlaying: Boolean) {
        Log.d(TAG, "moveToForeground: isPlaying=$isPlaying isForeground=$isForeground notifHelper=${notificationHelper != null}")
        // The helper is made and the paragraph info is synced first, so the first foreground
        // notification already shows the current paragraph.
        ensureNotificationHelper()
        syncNotificationParagraphInfo()
        val helper = notificationHelper ?: return
        val notification = helper.buildNotification(isPlaying)
        // startForeground runs only on the first transition; later calls go to the else branch and
        // only refresh the notification.
        if (!isForeground) {
            isForeground = true
            // From Android 14 (UPSIDE_DOWN_CAKE), the foreground service type is passed
            // explicitly; this service declares media playback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(
                    11231124,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
                )
            } else {
                startForeground(11231124, notification)
            }
        } else {
            notificationHelper?.updateNotification(isPlaying)
        }
    }

    private fun observeAudioEvents() {
        // A completed or cancelled job is not active, so a new collector is launched once the old
        // one has ended.
        if (audioEventsJob?.isActive == true) return
        audioEventsJob = coroutineScope.launch {
            audioPlayer.events().collect(ListeningExerciseServiceObserveAudioEventsClosure1x1(this@ListeningExerciseService))
        }
    }

    private fun observeTitleUpdates() {
        if (titleUpdatesJob?.isActive == true) return
        titleUpdatesJob = coroutineScope.launch {
            // _titleUpdateFlow replays one value, so a collector started here also receives the
            // latest title emitted before it subscribed.
            _titleUpdateFlow.collect(ListeningExerciseServiceObserveTitleUpdatesClosure1x1(this@ListeningExerciseService))
        }
    }

    /**
     * Starts a short-lived coroutine that polls the player until it reports a real duration,
     * then emits it to [ListeningExerciseServiceState.positionFlow]. Gives up after
     * 40 polls, 300 ms apart.
     */
    private fun reportPreparedDuration() {
        // Cancelling the earlier poll keeps two prepares from both writing a duration.
        preparedDurationJob?.cancel()
        preparedDurationJob = coroutineScope.launch {
            // 40 polls at 300 ms give the player about 12 seconds to report a duration. After
            // that, the existing value of positionFlow is left unchanged.
            repeat(PREPARED_DURATION_POLL_COUNT) {
                val duration = audioPlayer.duration
                if (duration > 0L) {
                    Log.d(TAG, "prepare: duration=$duration")
                    ListeningExerciseServiceState.positionFlow.value = duration
                    // return@launch ends the coroutine at the first positive duration and skips
                    // the fallback log below.
                    return@launch
                }
                delay(POSITION_UPDATE_INTERVAL_MS)
            }
            Log.d(TAG, "prepare: duration unavailable, keeping the estimate")
        }
    }

    private fun seekToAdjacentParagraph(forward: Boolean) {
        // The skip needs a published exercise with at least one paragraph; otherwise it is
        // ignored.
        val exercise = ListeningExerciseServiceState.titleFlowReadOnly.value ?: return
        val paragraphs = exercise.paragraphs
        if (paragraphs.isEmpty()) return
        val wasPlaying = audioPlayer.isPlaying
        // With timestamps 0, 5000 and 12000 and the player at 6000, the current index is 1.
        // Forward seeks to index 2 at 12000 and backward seeks to index 0. From index 0, backward
        // gives -1, which fails the indices check and returns.
        val currentIdx = calculateParagraphIndex(exercise, audioPlayer.position)
        val targetIdx = if (forward) currentIdx + 1 else currentIdx - 1
        if (targetIdx !in paragraphs.indices) return
        val targetMs = paragraphs[targetIdx].timestamp
        audioPlayer.seekTo(targetMs)
        // Update state immediately so the UI reflects the new position without waiting for the next 300ms tick
        ListeningExerciseServiceState.playbackStateFlow.value = PlaybackState(
            isPlaying = wasPlaying,
            positionMs = targetMs,
            durationMs = audioPlayer.duration,
            currentParagraphIndex = targetIdx,
        )
        val paragraph = paragraphs[targetIdx]
        // When a paragraph title is blank, the notification uses the paragraph content instead.
        val title = paragraph.title.takeIf { it.isNotBlank() } ?: paragraph.content
        notificationHelper?.updateParagraphInfo(title, targetIdx, paragraphs.size)
        notificationHelper?.updateNotification(wasPlaying)
    }

    /**
     * Each tick publishes isPlaying = true whatever the player reports, so the loop must be
     * stopped wherever playback pauses or ends, as ACTION_PAUSE and handleAudioFinished do.
     */
    internal fun startPositionUpdates() {
        positionUpdateJob?.cancel()
        positionUpdateJob = coroutineScope.launch {
            while (isActive) {
                updatePlaybackState(isPlaying = true)
                syncNotificationParagraphInfo()
                delay(POSITION_UPDATE_INTERVAL_MS)
            }
        }
    }

    private fun stopPositionUpdates() {
        positionUpdateJob?.cancel()
        positionUpdateJob = null
    }

    internal fun handleAudioFinished() {
        // The polling loop stops first. Then OFF and MULTIPLE publish a paused state and refresh
        // the notification, while ON replays currentUrl when one is set.
        stopPositionUpdates()
        when (ListeningExerciseServiceState.loopingModeFlowReadOnly.value) {
            LoopingMode.OFF -> {
                updatePlaybackState(isPlaying = false)
                notificationHelper?.updateNotification(isPlaying = false)
                coroutineScope.launch(block = ListeningExerciseServiceHandleAudioFinishedClosure())
            }

            LoopingMode.ON -> {
                coroutineScope.launch(block = ListeningExerciseServiceHandleAudioFinishedClosure2())
                if (currentUrl.isNotEmpty()) {
                    audioPlayer.play2(currentUrl, isReplay = true)
                }
            }

            LoopingMode.MULTIPLE -> {
                updatePlaybackState(isPlaying = false)
                notificationHelper?.updateNotification(isPlaying = false)
                coroutineScope.launch(block = ListeningExerciseServiceHandleAudioFinishedClosure3())
            }
        }
    }

    /**
     * Syncs the notification paragraph info with the current playback position.
     * Called from the position update loop, moveToForeground and ACTION_PAUSE.
     * Refreshes the notification only when the paragraph index changes.
     */
    internal fun syncNotificationParagraphInfo() {
        // With no exercise, the list is empty, the index is 0 and the title is empty, so the
        // helper receives zero paragraphs.
        val exercise = ListeningExerciseServiceState.titleFlowReadOnly.value
        val paragraphs = exercise?.paragraphs.orEmpty()
        val totalParagraphs = paragraphs.size
        val positionMs = audioPlayer.position
        val paragraphIndex = calculateParagraphIndex(exercise, positionMs)
        val paragraph = paragraphs.getOrNull(paragraphIndex)
        val paragraphTitle = paragraph?.title?.takeIf { it.isNotBlank() } ?: paragraph?.content.orEmpty()
        Log.d(
            TAG,
            "syncNotifParagraph: exercise=${exercise != null} paragraphs=${paragraphs.size} " +
                "posMs=$positionMs idx=$paragraphIndex lastIdx=$lastNotifiedParagraphIndex " +
                "paragraphTitle='$paragraphTitle'",
        )
        // Paragraph info is pushed on every call, but updateNotification runs only when the index
        // changes. lastNotifiedParagraphIndex starts at -1, so the first call always refreshes.
        notificationHelper?.updateParagraphInfo(paragraphTitle, paragraphIndex, totalParagraphs)
        // Only refresh the notification when the paragraph actually changed.
        if (paragraphIndex != lastNotifiedParagraphIndex) {
            lastNotifiedParagraphIndex = paragraphIndex
            notificationHelper?.updateNotification(isPlaying = audioPlayer.isPlaying)
        }
    }

    /**
     * Position and duration are read from the player when this runs, so the published state
     * follows the player rather than any position the caller requested.
     */
    private fun updatePlaybackState(isPlaying: Boolean) {
        val positionMs = audioPlayer.position
        val durationMs = audioPlayer.duration
        val paragraphIndex = calculateParagraphIndex(
            ListeningExerciseServiceState.titleFlowReadOnly.value,
            positionMs,
        )
        ListeningExerciseServiceState.playbackStateFlow.value = PlaybackState(
            isPlaying = isPlaying,
            positionMs = positionMs,
            durationMs = durationMs,
            currentParagraphIndex = paragraphIndex,
        )
    }

    /**
     * Scans backwards from the last paragraph and returns the first one whose timestamp is at or
     * before positionMs, which relies on timestamps being ascending. With 0, 5000 and 12000, a
     * position of 12000 returns 2 and 11999 returns 1. A position before the first timestamp, an
     * empty list or a null exercise returns 0.
     */
    private fun calculateParagraphIndex(
        exercise: ListeningExerciseFull?,
        positionMs: Long,
    ): Int {
        val paragraphs: List<ListeningExerciseFull.Paragraph>? = exercise?.paragraphs
        if (paragraphs == null) return 0
        var i = paragraphs.size - 1
        while (i >= 0) {
            if (positionMs >= paragraphs[i].timestamp) return i
            i--
        }
        return 0
    }

    companion object {
        private const val TAG = "LE_Service"
        /**
         * Starts this service, logging instead of crashing when the start is refused
         * with an IllegalStateException.
         */
        fun startServiceSafely(context: Context, intent: Intent) {
            try {
                // Starting a service from the background can throw IllegalStateException on newer
                // Android versions. The exception is logged through Sentry and the intent is
                // dropped.
                context.startService(intent)
            } catch (e: IllegalStateException) {
                SentryLogcatAdapter.w("LEService", "Cannot start ListeningExerciseService from background", e)
            }
        }

        fun startUrlPlayback(context: Context, audioUrl: String, speed: Float, title: String? = null) {
            // When a title is given, it is emitted before the play intent is sent.
            if (title != null) updateTitle(context, title)
            val intent = Intent(context, ListeningExerciseService::class.java).apply {
                action = ACTION_PLAY_URL
                putExtra(EXTRA_URL, audioUrl)
                putExtra(EXTRA_SPEED, speed)
            }
            startServiceSafely(context, intent)
        }

        /** Plays [audioUrl] from the start at [speed]. */
        fun playUrl(context: Context, audioUrl: String, speed: Float) =
            startUrlPlayback(context, audioUrl, speed)

        /**
         * Starts the service for a new exercise: wires its collectors, publishes the title and
         * prepares the audio; with [autoStart] playback begins at once.
         */
        fun startLeExerciseSession(context: Context, audioUrl: String, title: String, autoStart: Boolean) {
            // The steps run in this order: ACTION_START wires the collectors, the title is
            // emitted, ACTION_PREPARE loads the source, and ACTION_PLAY follows only when
            // autoStart is true.
            startServiceSafely(context, Intent(context, ListeningExerciseService::class.java).setAction(ACTION_START))
            updateTitle(context, title)
            startServiceSafely(
                context,
                Intent(context, ListeningExerciseService::class.java).setAction(ACTION_PREPARE).putExtra(EXTRA_URL, audioUrl),
            )
            if (autoStart) {
                startServiceSafely(context, Intent(context, ListeningExerciseService::class.java).setAction(ACTION_PLAY))
            }
        }

        /** Hands the title to a running service through [_titleUpdateFlow]; a service not yet collecting misses it. */
        private fun updateTitle(context: Context, title: String) {
            // tryEmit does not suspend, and with replay = 1 the new title replaces the previous
            // one in the replay cache.
            _titleUpdateFlow.tryEmit(title)
        }

        fun requestStop(context: Context) {
            val intent = Intent(context, ListeningExerciseService::class.java).apply {
                action = ACTION_STOP
            }
            // ACTION_STOP sets isGracefulStop before stopSelf, unlike onTaskRemoved.
            startServiceSafely(context, intent)
        }

        /**
         * onStartCommand matches these strings; ACTION_UPDATE_TITLE is accepted there but does
         * nothing.
         */
        const val ACTION_PREPARE = "com.dalrivan.speakly.action.LE_PREPARE"
        const val ACTION_PLAY = "com.dalrivan.speakly.action.LE_PLAY"
        const val ACTION_PAUSE = "com.dalrivan.speakly.action.LE_PAUSE"
        const val ACTION_SET_SPEED = "com.dalrivan.speakly.action.LE_SET_SPEED"
        const val ACTION_SEEK = "com.dalrivan.speakly.action.LE_SEEK"
        const val ACTION_NEXT_PARAGRAPH = "com.dalrivan.speakly.action.LE_NEXT_PARAGRAPH"
        const val ACTION_PREVIOUS_PARAGRAPH = "com.dalrivan.speakly.action.LE_PREVIOUS_PARAGRAPH"
        const val ACTION_START = "com.dalrivan.speakly.action.LE_START"
        const val ACTION_STOP = "com.dalrivan.speakly.action.LE_STOP"
        const val ACTION_PLAY_URL = "com.dalrivan.speakly.action.LE_PLAY_URL"
        const val ACTION_UPDATE_TITLE = "com.dalrivan.speakly.action.LE_UPDATE_TITLE"
        const val ACTION_PLAY_URL_AT_POSITION = "com.dalrivan.speakly.action.LE_PLAY_URL_AT_POSITION"

        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_SPEED = "extra_speed"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_POSITION = "extra_position"
        /**
         * Shared by the position loop and the prepared-duration poll.
         */
        private const val POSITION_UPDATE_INTERVAL_MS = 300L
        private const val PREPARED_DURATION_POLL_COUNT = 40

        /**
         * Flow through which a running [ListeningExerciseService] receives the title of the
         * currently playing exercise without another startService call.
         */
        val _titleUpdateFlow = MutableSharedFlow<String>(replay = 1)
    }
}
