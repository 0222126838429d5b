/*
 * Builds and posts the ongoing listening-review media notification in either a playing or a paused
 * form. init registers the notification channel and setSentence stores the title. setPlaying then
 * builds a new media session and notification and posts them under a fixed id. getNotification
 * gives the last built notification to the service for startForeground. Each rebuild releases the
 * previous media session first, so only one session is held at a time, and cancelNotifications
 * clears both the notifications and the session.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import com.dalrivan.speakly.features.reviewMode.view.R
import com.dalrivan.speakly.libraries.audioUtils.getAppContext

class ListeningReviewNotificationHelper{

    private var serviceContext: Context? = null
    /**
     * Resolved from the application context when the helper is constructed, so it can be used
     * before init runs.
     */
    private val notificationManager = getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Assigned only by the two show methods; because it is lateinit, reading it before the first
     * setPlaying call throws.
     */
    private lateinit var notification: Notification
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Used as the notification title; it starts empty and afterwards keeps its last non-blank
     * value.
     */
    private var sentence: String = ""

    /**
     * Below API 26 there are no channels, so nothing is registered; creating a channel whose id
     * already exists updates it rather than adding a second one.
     */
    private fun createChannel() {
        // Oreo(Android API 26) 이상이면 채널 등록
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id literal passed to both notification builders.
            val CHANNEL_ID = "lr_channel_id"
            val name: CharSequence = "lr_channel"
            val description = "lr_audio"
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Builds an explicit broadcast to ListeningReviewPlayerReceiver whose action is the package
     * name plus the suffix, e.g. "<package>.LR_PLAY". Every call uses request code 1, and the
     * PendingIntents stay distinct because their actions differ. FLAG_CANCEL_CURRENT replaces any
     * earlier PendingIntent with the same action on each rebuild.
     */
    private fun createPendingIntent(intentString:String, type:Int):PendingIntent{
        val flag = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val intentButton = Intent(getAppContext(), ListeningReviewPlayerReceiver::class.java)
        intentButton.action = getAppContext().packageName + intentString
        return PendingIntent.getBroadcast(getAppContext(), type, intentButton, flag)
    }

    private fun showPlaying(){
        val playPendingIntent = createPendingIntent(".LR_PLAY", 1)
        val nextPendingIntent = createPendingIntent(".LR_NEXT", 1)
        val previousPendingIntent = createPendingIntent(".LR_PREVIOUS", 1)
        val dummyPendingIntent = createPendingIntent(".LR_DUMMY", 1)


        // media session 을 init해서 media button을 받기위해 작업
        mediaSession?.release()

        mediaSession = MediaSessionCompat(getAppContext(), "AudioPlayer")
        mediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mediaSession!!.isActive = true

        // setShowActionsInCompactView(0, 1, 2) refers to the three actions added below in their
        // order, so at least three actions must remain. The middle slot carries the LR_PLAY intent
        // with a pause icon, and both outer slots carry the dummy intent.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(getAppContext(), "lr_channel_id")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(com.dalrivan.speakly.libraries.speaklyView.R.drawable.icon_app)
            .setLargeIcon(BitmapFactory.decodeResource(getAppContext().resources, R.drawable.stakd_of_stick_books))
            .setOngoing(true)
            .setContentTitle(sentence)
            .setContentText(null)
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0, 1, 2)
                .setMediaSession(mediaSession!!.sessionToken)
            )
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .addAction(NotificationCompat.Action(R.drawable.next, "Dummy", dummyPendingIntent))
            .addAction(NotificationCompat.Action(R.drawable.pause, "Pause", playPendingIntent))
            .addAction(NotificationCompat.Action(R.drawable.next, "Dummy", dummyPendingIntent))

        // Stored, then posted under the same id the service passes to startForeground, so notify
        // replaces the foreground notification instead of adding a second one.
        notification = builder.build()
        setNotification(notification)
        notificationManager.notify(
            11231123,
            getNotification()
        )
    }

    /**
     * Matches showPlaying except for the custom-view media style, the play icon, and a middle
     * action that fires the LR_PAUSE intent.
     */
    private fun showPaused() {
        val playPendingIntent = createPendingIntent(".LR_PAUSE", 1)
        val nextPendingIntent = createPendingIntent(".LR_NEXT", 1)
        val previousPendingIntent = createPendingIntent(".LR_PREVIOUS", 1)
        val dummyPendingIntent = createPendingIntent(".LR_DUMMY", 1)

        // media session 을 init해서 media button을 받기위해 작업
        mediaSession?.release()

        mediaSession = MediaSessionCompat(getAppContext(), "AudioPlayer")
        mediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mediaSession!!.isActive = true

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(getAppContext(), "lr_channel_id")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(com.dalrivan.speakly.libraries.speaklyView.R.drawable.icon_app)
            .setLargeIcon(BitmapFactory.decodeResource(getAppContext().resources, R.drawable.stakd_of_stick_books))
            .setOngoing(true)
            .setContentTitle(sentence)
            .setContentText(null)
            .setStyle(
                androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle()
                    .setShowActionsInCompactView(0, 1, 2)
                    .setMediaSession(mediaSession!!.sessionToken)
            )
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .addAction(NotificationCompat.Action(R.drawable.next, "Dummy", dummyPendingIntent))
            .addAction(NotificationCompat.Action(R.drawable.play, "Pause", playPendingIntent))
            .addAction(NotificationCompat.Action(R.drawable.next, "Dummy", dummyPendingIntent))

        notification = builder.build()
        setNotification(notification)
        notificationManager.notify(
            11231123,
            getNotification()
        )
    }

    fun init(serviceContext: Context){
        this.serviceContext = serviceContext
        createChannel()
    }

    fun getNotification(): Notification{
        return notification
    }

    /**
     * Cancels every notification this app's manager has posted, not just the fixed id, and clears
     * the session so the next setPlaying call starts a new one.
     */
    fun cancelNotifications(){
        notificationManager.cancelAll()
        mediaSession?.release()
        mediaSession = null
    }

    fun setNotification(notification: Notification){
        this.notification = notification
    }

    /**
     * Rebuilds and reposts on every call, even when the state has not changed, using the sentence
     * that is currently stored.
     */
    fun setPlaying(playing: Boolean){
        when(playing){
            false -> {
                showPaused()
            }
            true -> {
                showPlaying()
            }
        }
    }

    /**
     * Input that is empty or blank, such as "" or "   ", is ignored, so the title stays as it was.
     */
    fun setSentence(sentence: String){
        if(sentence.isNotEmpty() && !sentence.isBlank()){
            this.sentence = sentence
        }
    }

    companion object

}
