/*
 * Builds and posts the single ongoing media notification for listening exercise playback. A caller
 * creates the channel and pending intents once, keeps title and paragraph fields current through
 * the update methods, and calls updateNotification whenever the playing flag changes; each build
 * reads those cached fields. The action buttons send intents with fixed action strings to
 * ListeningExerciseService, and cancelNotification removes the notification by the same fixed id.
 */
package com.dalrivan.speakly.feature.listeningexercise.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle
import androidx.media.app.NotificationCompat.MediaStyle
import com.dalrivan.speakly.R

class ListeningExerciseNotificationHelper(
    private val context: Context
) {
    companion object {
        private const val CHANNEL_ID = "listening_exercise_playback_channel"
        /**
         * One fixed id means each notify call replaces the previous notification instead of adding
         * another.
         */
        private const val NOTIFICATION_ID = 11231124
        private const val ACTION_PREV_PARAGRAPH = "com.dalrivan.speakly.action.LE_PREVIOUS_PARAGRAPH"
        private const val ACTION_PAUSE = "com.dalrivan.speakly.action.LE_PAUSE"
        private const val ACTION_PLAY = "com.dalrivan.speakly.action.LE_PLAY"
        private const val ACTION_NEXT_PARAGRAPH = "com.dalrivan.speakly.action.LE_NEXT_PARAGRAPH"
    }

    private val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)

    private var title: String = ""
    private var paragraphTitle: String = ""
    private var paragraphIndex: Int = 0
    private var paragraphTotal: Int = 0

    private var contentIntent: PendingIntent? = null
    private var previousIntent: PendingIntent? = null
    private var pauseIntent: PendingIntent? = null
    private var playIntent: PendingIntent? = null
    private var nextIntent: PendingIntent? = null

    /**
     * Channels exist only from API 26, so older versions create nothing; low importance keeps the
     * channel silent.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Listening Exercise",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "Listening exercise audio playback"
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Must run before buildNotification, or content and action intents are null; with no launch
     * intent for the package, tapping the notification opens nothing.
     */
    fun initPendingIntents() {
        val contentIntentPi = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.let { intent ->
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }
        contentIntent = contentIntentPi
        
        previousIntent = createActionIntent(ACTION_PREV_PARAGRAPH)
        pauseIntent = createActionIntent(ACTION_PAUSE)
        playIntent = createActionIntent(ACTION_PLAY)
        nextIntent = createActionIntent(ACTION_NEXT_PARAGRAPH)
    }

    /**
     * The action string's hash is the request code, giving each action its own PendingIntent;
     * FLAG_UPDATE_CURRENT refreshes an existing matching one.
     */
    private fun createActionIntent(action: String): PendingIntent {
        val intent = Intent(context, ListeningExerciseService::class.java).apply {
            this.action = action
        }
        return PendingIntent.getService(
            context,
            action.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun updateTitle(newTitle: String) {
        Log.d("LE_Notif", "updateTitle: '$newTitle'")
        // Empty or blank titles are ignored, so the last non-blank title stays shown.
        if (newTitle.isNotEmpty() && newTitle.isNotBlank()) {
            title = newTitle
        }
    }

    fun updateParagraphInfo(newParagraphTitle: String, index: Int, total: Int) {
        Log.d("LE_Notif", "updateParagraphInfo: idx=$index total=$total paragraphTitle='$newParagraphTitle'")
        // Index and total are always replaced, but an empty paragraph title keeps the previous
        // one.
        paragraphIndex = index
        paragraphTotal = total
        if (newParagraphTitle.isNotEmpty()) {
            paragraphTitle = newParagraphTitle
        }
    }

    fun buildNotification(isPlaying: Boolean): Notification {
        val activityTitle = if (title.isNotEmpty()) title else ""
        val paragraphName = paragraphTitle

        Log.d("LE_Notif", "buildNotification: isPlaying=$isPlaying title='$activityTitle' paragraphTitle='$paragraphName' parIdx=$paragraphIndex total=$paragraphTotal")

        // A playing notification uses the decorated custom-view style, a paused one plain
        // MediaStyle.
        val style = if (isPlaying) {
            DecoratedMediaCustomViewStyle()
        } else {
            MediaStyle()
        }
        // Every build adds exactly three actions, so compact-view indices 0, 1 and 2 always exist.
        style.setShowActionsInCompactView(0, 1, 2)

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(0xFF6846BC.toInt())
            .setColorized(true)
            .setOngoing(true)
            .setContentTitle(activityTitle)
            .setContentText(paragraphName)
            .setContentIntent(contentIntent)
            .setStyle(style)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        // Action buttons: previous, play/pause, next
        // Previous button (disabled if at first paragraph)
        if (paragraphIndex > 0) {
            builder.addAction(
                R.drawable.ic_le_previous_paragraph,
                "Previous",
                previousIntent
            )
        } else {
            // A placeholder with no intent keeps play/pause in slot 1 when there is no previous
            // paragraph.
            builder.addAction(
                R.drawable.ic_le_empty_icon,
                "",
                null
            )
        }

        // Play/Pause button in the middle
        if (isPlaying) {
            builder.addAction(
                R.drawable.ic_le_pause,
                "Pause",
                pauseIntent
            )
        } else {
            builder.addAction(
                R.drawable.ic_le_play,
                "Play",
                playIntent
            )
        }

        // Next button (disabled if at last paragraph)
        if (paragraphTotal > 0 && paragraphIndex < paragraphTotal - 1) {
            builder.addAction(
                R.drawable.ic_le_next_paragraph,
                "Next",
                nextIntent
            )
        } else {
            builder.addAction(
                R.drawable.ic_le_empty_icon,
                "",
                null
            )
        }

        return builder.build()
    }

    /**
     * Rebuilds from the cached fields and posts under the fixed id, replacing what is shown.
     */
    fun updateNotification(isPlaying: Boolean) {
        Log.d("LE_Notif", "updateNotification: isPlaying=$isPlaying")
        val notification = buildNotification(isPlaying)
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID)
    }
}
