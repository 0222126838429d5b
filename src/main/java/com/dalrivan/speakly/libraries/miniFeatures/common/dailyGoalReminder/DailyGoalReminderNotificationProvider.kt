/*
 * Builds the daily goal reminder notification. It has a fixed title, one of eleven message strings
 * chosen at random, a bundled sound, and a tap action that opens the classroom navigation intent.
 * The title, colour, sound and PendingIntent read appContext, so that Context must be set before
 * createNotification is called.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dalrivan.speakly.libraries.androidUtils.getString2
import com.dalrivan.speakly.libraries.miniFeatures.common.appContext
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.notification.NotificationProvider
import com.dalrivan.speakly.core.audioutils.player.Sound

import java.util.Random

internal object DailyGoalReminderNotificationProvider : NotificationProvider {
    /**
     * These are the candidate message texts. pickRandomMessage picks an index from 0 to size - 1,
     * so adding an entry here makes it selectable with no other change.
     */
    private val dailyGoalReminderMessageIds = listOf(
        R.string.minf_daily_reminder_message_1,
        R.string.minf_daily_reminder_message_2,
        R.string.minf_daily_reminder_message_3,
        R.string.minf_daily_reminder_message_4,
        R.string.minf_daily_reminder_message_5,
        R.string.minf_daily_reminder_message_6,
        R.string.minf_daily_reminder_message_7,
        R.string.minf_daily_reminder_message_8,
        R.string.minf_daily_reminder_message_9,
        R.string.minf_daily_reminder_message_10,
        R.string.minf_daily_reminder_message_11)

    private fun pickRandomMessage(): String {
        // A new Random is made on each call. With eleven entries, nextInt(11) returns 0 to 10, so
        // each message is equally likely.
        val random = Random()
        return dailyGoalReminderMessageIds[random.nextInt(dailyGoalReminderMessageIds.size)].getString2()
    }

    /**
     * Forms an android.resource URI from the package name and the sound's resource id. This is the
     * form Uri.parse and setSound expect for a bundled resource.
     */
    private fun buildSoundUri(): String =
        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
            appContext.packageName + "/" + Sound.STUDY_NOTIFICATION.resId


    private fun buildTitle(): String {
        val title = appContext.getString(R.string.minf_daily_reminder_title)

        return title
    }


    /**
     * Builds the daily goal reminder notification for the given [channelId].
     */
    override fun createNotification(channelId: String): Notification {
        return NotificationCompat.Builder(appContext, channelId).also {
            it.setSmallIcon(R.drawable.ic_notification)
            it.color = ContextCompat.getColor(appContext, R.color.notification_color)
            it.setContentTitle(buildTitle())
            // The same text goes into both the collapsed content and BigTextStyle, so a long
            // message shows in full when the notification is expanded.
            val message = pickRandomMessage()
            it.setContentText(message)
            it.setStyle(NotificationCompat.BigTextStyle().bigText(message))
            // Max priority takes effect on devices that use per-notification priority. Public
            // visibility shows the full content on the lock screen.
            it.priority = NotificationCompat.PRIORITY_MAX
            it.setSound(Uri.parse(buildSoundUri()))
            it.setAutoCancel(true)
            it.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            it.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            // With request code 0, a later reminder reuses a matching PendingIntent.
            // FLAG_IMMUTABLE keeps the wrapped intent unchangeable, and newer Android versions
            // require a mutability flag.
            it.setContentIntent(PendingIntent.getActivity(
                appContext,
                0,
                FromDailyGoalReminderToClassroom.createIntent(),
                PendingIntent.FLAG_IMMUTABLE))
        }.build()
    }
}
