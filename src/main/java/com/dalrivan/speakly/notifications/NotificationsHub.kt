/*
 * Posts the app's notifications and handles the broadcasts that trigger them. Receiver looks up
 * the intent's action through findActionForIntent, picks the matching SpeaklyNotification and
 * provider, and passes them to showNotification. showNotification builds the notification for that
 * notification's channel and posts it under that notification's id. On Android 8 and later,
 * channels must exist before anything is posted to them, so createChannels is expected to run
 * first.
 */
package com.dalrivan.speakly.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.dalrivan.speakly.app
import com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder.DailyGoalReminderNotificationProvider
import com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder.NotifDailyGoalReminder
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.NotifStudyReminder
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminderNotificationProvider
import com.dalrivan.speakly.libraries.speaklyView.notification.NotificationProvider
import com.dalrivan.speakly.libraries.speaklyView.receiver.BaseBroadcastReceiver

object NotificationsHub {
    fun createChannels() = SpeaklyNotificationChannels.createChannels()

    fun showNotification(
        speaklyNotification: SpeaklyNotification,
        provider: NotificationProvider
    ): NotificationManagerCompat {
        val notificationManagerCompat = NotificationManagerCompat.from(app())
        // Posting again with the same id replaces the notification already shown, so each
        // SpeaklyNotification keeps at most one entry on screen.
        notificationManagerCompat.notify(
            speaklyNotification.id,
            provider.createNotification(speaklyNotification.channel.channelId)
        )
        return notificationManagerCompat
    }

    class Receiver : BaseBroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            val action = findActionForIntent(intent)

            // A null or unregistered action falls through to else and throws, so every action
            // added to the registry in AppNotifActions needs a branch here too.
            when (action) {
                NotifStudyReminder -> {
                    showNotification(
                        SpeaklyNotification.StudyReminder,
                        StudyReminderNotificationProvider
                    )
                }
                NotifDailyGoalReminder -> {
                    showNotification(
                        SpeaklyNotification.DailyGoalReminder,
                        DailyGoalReminderNotificationProvider,
                    )
                }
                else -> throw RuntimeException("Action ${intent.action} is not supported")
            }
        }
    }
}
