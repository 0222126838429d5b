package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenRegistrationDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementsResponseDto

interface NotificationsRemoteDataSource {
    /**
     * Returns Any? because callers only need to know the call completed; the value itself is not
     * interpreted.
     */
    suspend fun registerDeviceToken(dto: DeviceTokenRegistrationDto): Any?
    suspend fun getFeatureAnnouncements(): FeatureAnnouncementsResponseDto
    /**
     * Completes normally on success and reports failure by throwing.
     */
    suspend fun updateFeatureAnnouncement(dto: FeatureAnnouncementUpdateDto)

    suspend fun reportAnnouncementPushOpened(dto: AnnouncementPushOpenedDto): Any?
}
