/*
 * Binds each notification kind to a fixed notify id (10, 20 or 30) and its channel; distinct ids
 * keep the three from replacing one another.
 */
package com.dalrivan.speakly.notifications

sealed class SpeaklyNotification(val id: Int,
                                 val channel: SpeaklyNotificationChannel
) {
    object StudyReminder : SpeaklyNotification(10, SpeaklyNotificationChannel.Study)

    object Promo : SpeaklyNotification(20, SpeaklyNotificationChannel.Promo)

    object DailyGoalReminder : SpeaklyNotification(30, SpeaklyNotificationChannel.DailyGoal)
}
