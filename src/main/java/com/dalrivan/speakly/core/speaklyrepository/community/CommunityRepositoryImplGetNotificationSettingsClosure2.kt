/*
 * Fetches notification settings from the remote data source and returns them converted with
 * toModel, adding no handling of its own, so any failure from the fetch reaches the caller.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityNotificationSettings
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetNotificationSettingsClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityNotificationSettings {

    override suspend fun invoke(scope: CoroutineScope): CommunityNotificationSettings {
        return repository.remoteDataSource.getNotificationSettings().toModel()
    }
}
