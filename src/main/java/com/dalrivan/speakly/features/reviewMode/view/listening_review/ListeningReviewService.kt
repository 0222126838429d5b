/*
 * Runs listening review as a foreground media service and connects it to the rest of the app
 * through local broadcasts. onCreate builds the notification helper and puts the service in the
 * foreground with a playing notification. It then starts forwarding AudioPlayer events as local
 * broadcasts on the main thread and registers a receiver for the notification action strings.
 * Bound clients reach the service through ServiceBinder and call showNotification to update the
 * title and play state. onDestroy unregisters the receiver, stops the player, clears the
 * notification and cancels the event forwarding.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.getAppContext
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.androidUtils.isOlderThan
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.libraries.audioUtils.audio.toIntent
import com.dalrivan.speakly.libraries.speaklyViewModel.service.BaseService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListeningReviewService : BaseService(){

    /**
     * Notification Dependency
     */
    private var notificationHelper: ListeningReviewNotificationHelper? = null

    /**
     * Binder
     */
    private val binder: IBinder = ServiceBinder()

    /**
     * Subscription
     */
    private var subscription: Job? = null

    /**
     * Player
     */
    private val audioPlayerLazy = inject<AudioPlayer>()
    /**
     * inject returns a lazy, so the player is resolved on the first call here and the same
     * instance is reused afterwards.
     */
    fun getAudioPlayer():AudioPlayer = audioPlayerLazy.value

    /**
     * Receiver
     */
    private val receiver = Receiver()
    /**
     * Returns the outer service instance so that a bound client can call its public methods
     * directly.
     */
    inner class ServiceBinder: Binder() {
        fun getService(): ListeningReviewService {
            // Return this instance so clients can call public methods
            return this@ListeningReviewService
        }
    }

    /**
     * setSentence must run before setPlaying, because setPlaying builds the notification from the
     * stored sentence. With the default arguments, the notification switches to paused and keeps
     * its previous title. The method returns quietly when there is no helper, and exceptions are
     * printed rather than thrown.
     */
    fun showNotification(playing: Boolean = false, sentence: String = ""){
        try{
            val nh = notificationHelper ?: return
            nh.setSentence(sentence)
            nh.setPlaying(playing)
            // The three-argument overload declares the media-playback foreground type; which
            // overload is used depends on what isOlderThan returns.
            if (isOlderThan(Build.VERSION_CODES.UPSIDE_DOWN_CAKE))
                startForeground(11231123, nh.getNotification())
            else
                startForeground(11231123,
                    nh.getNotification(),
                    FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent?) = binder

    override fun onCreate(){
        super.onCreate()
        // setPlaying(true) must run before getNotification, which would otherwise throw.
        // startForeground is called right here because a service started through
        // startForegroundService must promote itself promptly.
        notificationHelper = ListeningReviewNotificationHelper().apply {
            init(this@ListeningReviewService)
            setPlaying(true)

            try {
                if (isOlderThan(Build.VERSION_CODES.UPSIDE_DOWN_CAKE))
                    startForeground(11231123, this.getNotification())
                else
                    startForeground(11231123,
                        this.getNotification(),
                        FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)

            } catch (e: Exception) {
                // Failures are logged rather than rethrown, so onCreate goes on to start
                // forwarding and register the receiver.
                Analytics.logError(e)
            }
        }
        // Player events are re-sent as local broadcasts on the main thread; the collection is
        // cancelled in onDestroy.
        subscription =
            CoroutineScope(Dispatchers.Main).launch {
                getAudioPlayer().events().collect { event ->
                    LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(event.toIntent())
                }
            }
        // init receiver
        val filter = IntentFilter()
        // These are the same package-prefixed actions the helper puts on its PendingIntents.
        // Because the receiver is registered through LocalBroadcastManager, only broadcasts sent
        // through it in this process reach the receiver.
        filter.addAction(applicationContext.packageName + ".LR_PLAY")
        filter.addAction(applicationContext.packageName + ".LR_PAUSE")
        filter.addAction(applicationContext.packageName + ".LR_NEXT")
        filter.addAction(applicationContext.packageName + ".LR_PREVIOUS")
        filter.addAction(applicationContext.packageName + ".LR_DUMMY")
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    override fun onDestroy(){
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        getAudioPlayer().stop()
        notificationHelper?.cancelNotifications()
        stopForeground(true)
        subscription?.cancel()
    }

    /**
     * Turns LR_PLAY into an "action_notification_button" broadcast with button_argument "on_play",
     * and LR_PAUSE into one with "on_pause". LR_NEXT, LR_PREVIOUS, LR_DUMMY and any other action
     * produce no broadcast.
     */
    inner class Receiver: BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == applicationContext.packageName + ".LR_PLAY") {
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(
                    Intent("action_notification_button").apply { putExtra("button_argument", "on_play") })
            } else if (action == applicationContext.packageName + ".LR_PAUSE"){
                LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(
                    Intent("action_notification_button").apply { putExtra("button_argument", "on_pause") })
            } else if (action == applicationContext.packageName + ".LR_NEXT"){
                // no action
            } else if (action == applicationContext.packageName + ".LR_PREVIOUS"){
                // no action
            }
        }
    }
    fun onPlayerReset() {}

    companion object{
        /**
         * Starts the service with startForegroundService, which is why onCreate calls
         * startForeground immediately.
         */
        fun startService(){
            ContextCompat.startForegroundService(getAppContext(), Intent(getAppContext(), ListeningReviewService::class.java))
        }
        /**
         * Stopping the service leads to onDestroy, which stops the player and removes the
         * notification.
         */
        fun stopService(){
            getAppContext().stopService(Intent(getAppContext(), ListeningReviewService::class.java))
        }
    }
}
