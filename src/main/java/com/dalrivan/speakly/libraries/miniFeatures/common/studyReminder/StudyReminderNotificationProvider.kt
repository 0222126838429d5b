/*
 * Builds the study reminder notification on whatever channel id the caller supplies. It uses a
 * fixed title, a message chosen at random from string resources, a custom sound from an app
 * resource, and a tap action that opens the intent from FromStudyReminderToStudyArea. The title,
 * message and sound are read fresh on every build, so successive notifications can show different
 * messages. Auto-cancel removes the notification once it is tapped.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.app.Notification
import android.app.PendingIntent
import android.content.ContentResolver
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.miniFeatures.common.appContext
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.notification.NotificationProvider
import com.dalrivan.speakly.core.audioutils.player.Sound

import java.util.Random

object StudyReminderNotificationProvider: NotificationProvider {

    /**
     * Twelve entries; randomMessage picks one by index with equal chance.
     */
    private val messageResIds = listOf(
        R.string.D7,
        R.string.H7,
        R.string.I7,
        R.string.J7,
        R.string.K7,
        R.string.L7,
        R.string.M7,
        R.string.N7,
        R.string.O7,
        R.string.E7,
        R.string.F7,
        R.string.G7,
    )

    override fun createNotification(channelId: String): Notification =
        NotificationCompat.Builder(appContext, channelId).apply {
            setSmallIcon(R.drawable.u1)
            setColor(
                ContextCompat.getColor(
                    appContext,
                    R.color.n0
                )
            )
            setContentTitle(title)
            // The message is drawn once and used for both the collapsed and expanded text, so the
            // two always match.
            val msg = randomMessage()
            setContentText(msg)
            setStyle(NotificationCompat.BigTextStyle().bigText(msg))
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setSound(Uri.parse(soundUri))
            setAutoCancel(true)
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setDefaults(2)
            // FLAG_IMMUTABLE is required for PendingIntents on apps targeting Android 12 or
            // higher.
            setContentIntent(PendingIntent.getActivity(appContext, 0, FromStudyReminderToStudyArea.createIntent(),
                PendingIntent.FLAG_IMMUTABLE))
        }.build()


    /**
     * nextInt(size) returns 0 through size-1, which always stays within the list; with twelve
     * entries that is 0 to 11.
     */
    private fun randomMessage(): String =
        getStringDefault(messageResIds[Random().nextInt(messageResIds.size)])

    /**
     * Builds an android.resource URI that points to the sound by its resource id inside this app's
     * package.
     */
    private val soundUri: String
        get() = "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${appContext.packageName}/${Sound.STUDY_NOTIFICATION.resId}"

    /**
     * Read from resources on each access, so it follows the current locale.
     */
    private val title: String
        get() =appContext.getString(R.string.Y2)
}
