/*
 * Declares the suspend calls for notification data: registering a device token, fetching feature
 * announcements, updating one announcement, and reporting that an announcement push was opened.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedResultDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenRegistrationDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementsResponseDto

interface NotificationsRemoteDataSource {
    suspend fun registerDeviceToken(dto: DeviceTokenRegistrationDto): DeviceTokenResponseDto
    suspend fun getFeatureAnnouncements(): FeatureAnnouncementsResponseDto
    /**
     * Unlike the other calls, this one has no result value.
     */
    suspend fun updateFeatureAnnouncement(dto: FeatureAnnouncementUpdateDto)

    /**
     * Returns a result DTO describing how the server handled the report.
     */
    suspend fun reportAnnouncementPushOpened(dto: AnnouncementPushOpenedDto): AnnouncementPushOpenedResultDto
}
