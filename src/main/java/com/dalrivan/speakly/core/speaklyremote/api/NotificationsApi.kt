/*
 * Registers the device's push token, reads and updates feature announcements and reports when an
 * announcement push was opened. Each call returns a Retrofit Response for the caller to check, and
 * all requests other than the GET carry a JSON body DTO.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedResultDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenRegistrationDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface NotificationsApi {

    @POST("notifications/device-token/")
    suspend fun registerDeviceToken(
        @Body request: DeviceTokenRegistrationDto,
    ): Response<DeviceTokenResponseDto>

    @GET("notifications/feature-announcements/")
    suspend fun getFeatureAnnouncements(): Response<FeatureAnnouncementsResponseDto>

    /**
     * Uses PATCH on the same path as getFeatureAnnouncements, and the reply body is discarded, so
     * the updated list is seen only by calling getFeatureAnnouncements again.
     */
    @PATCH("notifications/feature-announcements/")
    suspend fun updateFeatureAnnouncement(
        @Body request: FeatureAnnouncementUpdateDto,
    ): Response<Unit>

    /**
     * Unlike the announcement update, this report returns a result DTO.
     */
    @POST("notifications/announcement-pushes/opened/")
    suspend fun reportAnnouncementPushOpened(
        @Body request: AnnouncementPushOpenedDto,
    ): Response<AnnouncementPushOpenedResultDto>
}
