package com.dalrivan.speakly.core.speaklyrepository.notifications

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenRegistrationDto
import kotlinx.coroutines.withContext

class NotificationsRepositoryImpl(
    val remoteDataSource: NotificationsRemoteDataSource,
    val dispatcherProvider: DispatcherProvider,
) : NotificationsRepository {

    /**
     * Returns true only when the response's created flag is exactly true; null or false both give
     * false.
     */
    override suspend fun registerDeviceToken(token: String, languageCode: String): Boolean =
        withContext(dispatcherProvider.getIoScheduler()) {
            remoteDataSource.registerDeviceToken(
                DeviceTokenRegistrationDto(
                    token = token,
                    platform = "android",
                    languageCode = languageCode
                )
            ).created == true
        }

    /**
     * Runs on the IO dispatcher; failures from the remote call propagate to the caller.
     */
    override suspend fun reportAnnouncementPushOpened(announcementId: Long): String? =
        withContext(dispatcherProvider.getIoScheduler()) {
            remoteDataSource.reportAnnouncementPushOpened(
                AnnouncementPushOpenedDto(announcementId = announcementId)
            ).openedAt
        }
}
