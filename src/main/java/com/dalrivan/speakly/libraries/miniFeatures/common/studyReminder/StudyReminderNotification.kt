package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.app.Notification
import android.content.Context
import com.dalrivan.speakly.libraries.speaklyCore.notifications.LocalNotification

/**
 * The study reminder as a local notification (StudyReminderReceiver shows it):
 * the study reminder's id and channel, its content from [StudyReminderNotificationProvider].
 */
object StudyReminderNotification : LocalNotification {
    override val id = 10
    override val channelId = "channel_id_study"

    override fun create(context: Context): Notification =
        StudyReminderNotificationProvider.createNotification(channelId)
}
