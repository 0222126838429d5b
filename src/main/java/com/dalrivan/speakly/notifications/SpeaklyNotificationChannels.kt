/*
 * Registers every channel in channels with the system notification manager, skipping any that
 * already exist.
 */
package com.dalrivan.speakly.notifications

import android.app.NotificationManager
import android.content.Context
import com.dalrivan.speakly.app
import com.dalrivan.speakly.libraries.androidUtils.isOlderThan

object SpeaklyNotificationChannels {
    fun createChannels() {
        if (isOlderThan(26)) return

        val notificationManager =
            app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        channels.forEach {
            // Existing channels are left alone, so a user's changes to them survive and calling
            // this again does nothing for them.
            if (notificationManager.getNotificationChannel(it.channelId) == null) {
                notificationManager.createNotificationChannel(it.createChannel())
            }
        }
    }
}
