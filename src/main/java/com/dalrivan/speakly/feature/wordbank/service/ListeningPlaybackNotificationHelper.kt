/*
 * Builds and posts the ongoing media notification for ListeningPlaybackService, showing the
 * current sentence and one Play or Pause action that sends an intent back to the service.
 * updateSentence and setPlaying each store their input and repost under one fixed id, so every
 * repost combines the latest sentence with the latest playing state. Tapping the body opens the
 * app's launcher activity when one exists. cleanup cancels that same id.
 */
package com.dalrivan.speakly.feature.wordbank.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat as MediaNotificationCompat
import com.dalrivan.speakly.R

internal class ListeningPlaybackNotificationHelper(
    private val service: ListeningPlaybackService,
) {

    /**
     * Fetched when the helper is constructed, so the service must already have its base context
     * attached by then.
     */
    private val notificationManager: NotificationManager =
        service.getSystemService(NotificationManager::class.java)

    /**
     * Public, so assigning it directly changes nothing on screen until the next repost.
     */
    var contentText: String = ""

    private var isPlaying = false

    fun createNotificationChannel(channel: NotificationChannel) {
        notificationManager.createNotificationChannel(channel)
    }

    /** Shows the sentence now playing. */
    fun updateSentence(sentence: String) {
        contentText = sentence
        // Reuses the stored playing state, so a new sentence keeps whichever action is already
        // shown.
        notificationManager.notify(NOTIFICATION_ID, buildNotification(isPlaying))
    }

    /** Switches the notification's action between Pause (playing) and Play. */
    fun setPlaying(playing: Boolean) {
        isPlaying = playing
        notificationManager.notify(NOTIFICATION_ID, buildNotification(playing))
    }

    /**
     * Reads contentText and uses the flag only for this build, without storing it. Playing yields
     * a Pause action with DecoratedMediaCustomViewStyle; paused yields a Play action with
     * MediaStyle.
     */
    fun buildNotification(isPlaying: Boolean): Notification {
        return if (isPlaying) {
            val pauseIntent = Intent(service, ListeningPlaybackService::class.java)
                .apply {
                    action = "com.dalrivan.speakly.action.LISTENING_PAUSE"
                }
            // Each action has its own request code. With FLAG_UPDATE_CURRENT, a later call for the
            // same code and intent updates the existing PendingIntent rather than making a new
            // one.
            val pauseActionIntent = PendingIntent.getService(
                service,
                -825804769,
                pauseIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

            // The channel id must name a channel that already exists, for example one made through
            // createNotificationChannel, or channel-based Android versions drop the notification.
            // Index 0 in the compact view is the single action added below.
            NotificationCompat.Builder(service, "listening_playback_channel")
                .setSmallIcon(R.drawable.ic_x_logo_status_bar_icon)
                .setColor(0xFF6846BC.toInt())
                .setOngoing(true)
                .setColorized(true)
                .setContentText(contentText)
                .setContentIntent(buildContentIntent())
                .setStyle(
                    MediaNotificationCompat.DecoratedMediaCustomViewStyle()
                        .setShowActionsInCompactView(0)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .addAction(
                    NotificationCompat.Action(
                        R.drawable.exo_icon_pause,
                        "Pause",
                        pauseActionIntent,
                    )
                )
                .build()
        } else {
            val playIntent = Intent(service, ListeningPlaybackService::class.java)
                .apply {
                    action = "com.dalrivan.speakly.action.LISTENING_PLAY"
                }
            val playActionIntent = PendingIntent.getService(
                service,
                -303723573,
                playIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

            NotificationCompat.Builder(service, "listening_playback_channel")
                .setSmallIcon(R.drawable.ic_x_logo_status_bar_icon)
                .setColor(0xFF6846BC.toInt())
                .setOngoing(true)
                .setColorized(true)
                .setContentText(contentText)
                .setContentIntent(buildContentIntent())
                .setStyle(
                    MediaNotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .addAction(
                    NotificationCompat.Action(
                        R.drawable.exo_icon_play,
                        "Play",
                        playActionIntent,
                    )
                )
                .build()
        }
    }

    /**
     * Returns null when the package has no launcher intent. setContentIntent then receives null,
     * and tapping the body does nothing.
     */
    private fun buildContentIntent(): PendingIntent? {
        val launchIntent = service.packageManager.getLaunchIntentForPackage(service.packageName)
            ?: return null

        // NEW_TASK is required to start an activity from a service context. SINGLE_TOP reuses the
        // top instance instead of stacking a copy.
        launchIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        return PendingIntent.getActivity(
            service,
            0,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /** Removes the notification when the service ends. */
    fun cleanup() {
        notificationManager.cancel(NOTIFICATION_ID)
    }

    private companion object {
        // The id the service starts its foreground notification with.
        const val NOTIFICATION_ID = 11231123
    }
}
