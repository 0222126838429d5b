package com.dalrivan.speakly.libraries.speaklyCore.notifications

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dalrivan.speakly.libraries.speaklyCore.appContext

/** A local notification: its id (one of a kind replaces the last), its channel and content. */
interface LocalNotification {
    val id: Int
    val channelId: String
    fun create(context: Context): Notification
}

/**
 * Posts local notifications from the application context, so no activity needs to be alive.
 */
object NotificationScheduler {
    fun schedule(notification: LocalNotification) {
        NotificationManagerCompat.from(appContext)
            .notify(notification.id, notification.create(appContext))
    }
}
