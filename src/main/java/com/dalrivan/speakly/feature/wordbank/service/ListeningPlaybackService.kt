/*
 * Runs a started-only foreground service that shows listening-review playback in a media
 * notification and passes play and pause presses on as commands. ACTION_START builds the
 * notification helper, its channel and the foreground notification, then starts two collectors on
 * the main-thread scope: one for audio player events and one for sentence updates. Play and pause
 * intents set the notification's playing state and emit a ServiceCommand on the companion flow,
 * exposed read-only as serviceCommandFlow. The current sentence and both flows live in the
 * companion, so they are shared outside the service instance. onDestroy releases the player,
 * cancels every collector and clears the sentence.
 */
package com.dalrivan.speakly.feature.wordbank.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import com.dalrivan.speakly.R
import android.os.Build
import android.os.IBinder
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint(Service::class)
class ListeningPlaybackService : Hilt_ListeningPlaybackService() {
    
    /**
     * Hilt injects this during super.onCreate(), so it is only usable after that call.
     */
    @Inject
    lateinit var audioPlayer: AudioPlayer
    
    /**
     * Null until the first ACTION_START, and every use is a safe call, so intents handled before a
     * start change no notification.
     */
    private var notificationHelper: ListeningPlaybackNotificationHelper? = null
    /**
     * SupervisorJob stops one failing collector from cancelling the other, and the Main dispatcher
     * runs collectors and emits on the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var audioEventsJob: Job? = null
    /**
     * Kept so a repeated ACTION_START cancels the old sentence collector before launching a new
     * one, leaving one per service instance.
     */
    private var sentenceJob: Job? = null
    
    companion object {
        const val ACTION_START = "com.dalrivan.speakly.action.START_LISTENING_PLAYBACK"
        const val ACTION_UPDATE_SENTENCE = "com.dalrivan.speakly.action.LISTENING_UPDATE_SENTENCE"
        const val ACTION_PLAY = "com.dalrivan.speakly.action.LISTENING_PLAY"
        const val ACTION_PAUSE = "com.dalrivan.speakly.action.LISTENING_PAUSE"
        const val ACTION_DUMMY = "com.dalrivan.speakly.action.LISTENING_DUMMY"
        const val EXTRA_SENTENCE = "extra_sentence"

        // Current sentence (thread-safe reference for notifications)
        // Set by the listening review; it survives a restart of the service until onDestroy
        // clears it, so ACTION_START can show a sentence sent earlier.
        @Volatile
        var currentSentence: String = ""

        // Sentences the listening review sends while the service runs; shown in the notification.
        internal val _sentenceUpdateFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

        /**
         * With no replay, a command emitted while nothing collects is dropped; the extra buffer
         * lets emit return at once while there is room.
         */
        private val _serviceCommandFlow = MutableSharedFlow<ServiceCommand>(extraBufferCapacity = 7)
        val serviceCommandFlow: SharedFlow<ServiceCommand> = _serviceCommandFlow.asSharedFlow()
    }
    
    /**
     * Returns null, so the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    
    override fun onCreate() {
        super.onCreate()
        // Initialize audio player
        audioPlayer.getExoPlayer()
    }
    
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                val helper = ListeningPlaybackNotificationHelper(this)
                notificationHelper = helper

                // Create notification channel
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // IMPORTANCE_LOW shows the notification without sound.
                    helper.createNotificationChannel(
                        NotificationChannel(
                            "listening_playback_channel",
                            getString(R.string.listening_playback_channel_name),
                            NotificationManager.IMPORTANCE_LOW,
                        )
                    )
                }

                // Pre-set current sentence before building notification
                if (currentSentence.isNotEmpty()) {
                    // Seeds the helper with a sentence stored before this start, so the first
                    // built notification can carry it.
                    helper.updateSentence(currentSentence)
                }

                // Build and start foreground (isPlaying=true since we just started)
                val notification = helper.buildNotification(isPlaying = true)

                // From API 34 the three-argument form passes the media-playback type explicitly;
                // older levels use the two-argument call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startForeground(11231123, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                } else {
                    startForeground(11231123, notification)
                }
                helper.setPlaying(true)

                // Observe audio player events to update notification
                observeAudioEvents()
                sentenceJob?.cancel()
                // The flow has no replay, so only sentences sent after this launch arrive here;
                // earlier ones are covered by the pre-set above.
                sentenceJob = coroutineScope.launch {
                    _sentenceUpdateFlow.collect { notificationHelper?.updateSentence(it) }
                }
            }
            
            ACTION_UPDATE_SENTENCE -> {
                // A missing extra becomes empty and is ignored, so this action never clears the
                // stored sentence or the notification text.
                val sentence = intent.getStringExtra(EXTRA_SENTENCE) ?: ""
                if (sentence.isNotEmpty()) {
                    currentSentence = sentence
                    notificationHelper?.updateSentence(sentence)
                    notificationHelper?.setPlaying(true) // Playing when sentence updates
                }
            }
            
            // This branch does not call audioPlayer; it only marks the notification playing and
            // emits Play.
            ACTION_PLAY -> {
                notificationHelper?.setPlaying(true)
                // emit is a suspending call and onStartCommand cannot suspend, so each emit is
                // launched in the service scope.
                coroutineScope.launch {
                    _serviceCommandFlow.emit(ServiceCommand.Play)
                }
            }
            
            ACTION_PAUSE -> {
                audioPlayer.pause()
                notificationHelper?.setPlaying(false)
                coroutineScope.launch {
                    _serviceCommandFlow.emit(ServiceCommand.Pause)
                }
            }
            
            ACTION_DUMMY -> {
                // Dummy action - does nothing
            }
        }
        
        // START_NOT_STICKY means the system does not recreate the service after killing it; only a
        // new start intent brings it back.
        return START_NOT_STICKY
    }

    private fun observeAudioEvents() {
        // Collection runs on the main dispatcher until the scope is cancelled in onDestroy; a
        // second ACTION_START replaces the previous collector.
        audioEventsJob?.cancel()
        audioEventsJob = coroutineScope.launch {
            audioPlayer.events().collect { event ->
                when (event) {
                    is AudioPlayerEvent.AudioStarted -> {
                        // Audio started playing
                        if (currentSentence.isNotEmpty()) {
                            // Re-applies the stored sentence on every AudioStarted, so a sentence
                            // set only through the companion field still reaches the notification.
                            notificationHelper?.updateSentence(currentSentence)
                        }
                        notificationHelper?.setPlaying(true)
                    }
                    is AudioPlayerEvent.QueueFinished -> {
                        // Queue finished, not playing anymore
                        notificationHelper?.setPlaying(false)
                    }
                    else -> {}
                }
            }
        }
    }
    
    /**
     * Clearing currentSentence here means a later ACTION_START shows no sentence from this run
     * until a new one is sent.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clean up audio player resources
        audioPlayer.release()
        // Cancel service coroutine scope
        coroutineScope.cancel()
        // Clean up notification helper
        notificationHelper?.cleanup()
        // Reset stored sentence
        currentSentence = ""
    }
}
