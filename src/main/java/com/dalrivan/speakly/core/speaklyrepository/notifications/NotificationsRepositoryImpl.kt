/*
 * Wraps the notifications remote data source. Each call switches to the IO dispatcher and reduces
 * the server response to a flag or a timestamp, and exceptions from the data source reach the
 * caller.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications

import javax.inject.Inject
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.AnnouncementPushOpenedDto
import com.dalrivan.speakly.core.speaklyremote.dto.DeviceTokenRegistrationDto
import kotlinx.coroutines.withContext

class NotificationsRepositoryImpl @Inject constructor(
    val remoteDataSource: NotificationsRemoteDataSource,
    val dispatcherProvider: DispatcherProvider,
) : NotificationsRepository {

    /**
     * The result is true only when the response's created is exactly true, so a null or false
     * value yields false.
     */
    override suspend fun registerDeviceToken(token: String, languageCode: String): Boolean =
        withContext(dispatcherProvider.io) {
            // The platform is always "android" and appInstanceId is always null.
            remoteDataSource.registerDeviceToken(
                DeviceTokenRegistrationDto(
                    token = token,
                    platform = "android",
                    // The language code reaches the server in the Accept-Language header.
                    appInstanceId = null
                )
            ).created == true
        }

    /**
     * Returns openedAt as the server sent it, or null when the response has none.
     */
    override suspend fun reportAnnouncementPushOpened(pushId: Long): String? =
        withContext(dispatcherProvider.io) {
            remoteDataSource.reportAnnouncementPushOpened(
                AnnouncementPushOpenedDto(pushId = pushId)
            ).openedAt
        }
}
