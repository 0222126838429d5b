/*
 * Declares suspending calls that register a device token and report an opened announcement push.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

interface NotificationsRepository {
    suspend fun registerDeviceToken(token: String, languageCode: String): Boolean

    suspend fun reportAnnouncementPushOpened(pushId: Long): String?
}
