package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetProfileDetailClosure2(
    private val repository: CommunityRepositoryImpl,
    private val profileId: Long
) : suspend (CoroutineScope) -> DiscoveryProfile {

    override suspend fun invoke(scope: CoroutineScope): DiscoveryProfile {
        // Nothing is cached: each call goes to the remote source with this profileId, and any
        // failure propagates to the caller unchanged.
        val dto = repository.remoteDataSource.getProfileDetail(profileId)
        return dto.toModel()
    }
}
