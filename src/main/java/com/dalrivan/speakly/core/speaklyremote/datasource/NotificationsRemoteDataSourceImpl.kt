/*
 * Implements the notification data source by calling NotificationsApi and passing each Retrofit
 * Response through RemoteResponseProcessor. Every method follows the same two steps: one API call,
 * then one process call whose output becomes the return value. The generic type of process is
 * inferred from the method's declared return type, except for the update call, which states Unit
 * explicitly.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedDto
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedResultDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenRegistrationDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenResponseDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementUpdateDto
import com.dalrivan.speakly.core.speaklyremote.dto.FeatureAnnouncementsResponseDto

internal class NotificationsRemoteDataSourceImpl @Inject constructor(
    private val api: NotificationsApi,
    private val responseProcessor: RemoteResponseProcessor,
) : NotificationsRemoteDataSource {

    override suspend fun registerDeviceToken(dto: DeviceTokenRegistrationDto): DeviceTokenResponseDto {
        val response = api.registerDeviceToken(dto)
        return responseProcessor.process(
            response = response,
        )
    }

    override suspend fun getFeatureAnnouncements(): FeatureAnnouncementsResponseDto {
        val response = api.getFeatureAnnouncements()
        return responseProcessor.process(
            response = response,
        )
    }

    override suspend fun updateFeatureAnnouncement(dto: FeatureAnnouncementUpdateDto) {
        val response = api.updateFeatureAnnouncement(dto)
        // process is typed to Unit and given body = Unit, so there is no payload to return and the
        // result is discarded; the call is kept so the response still goes through the processor.
        responseProcessor.process<Unit>(
            response = response,
            body = Unit,
        )
    }

    override suspend fun reportAnnouncementPushOpened(dto: AnnouncementPushOpenedDto): AnnouncementPushOpenedResultDto {
        val response = api.reportAnnouncementPushOpened(dto)
        // 404 is added to the HTTP error codes that process leaves out of analytics, so a
        // not-found reply from this endpoint is not reported there.
        return responseProcessor.process(
            response = response,
            additionalHttpErrorCodesToExcludeFromAnalytics = setOf(404),
        )
    }
}
