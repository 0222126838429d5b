package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import kotlinx.coroutines.CoroutineScope
import unnamed.logToScope

internal class CommunityRepositoryImplEnsureProfileClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityProfile {
    override suspend fun invoke(scope: CoroutineScope): CommunityProfile {
        val profile =
            try {
                // A newly created profile is always public.
                repository.remoteDataSource
                    .createProfile(
                        CommunityProfileCreateUpdateDto(isPublic = true),
                    ).toCommunityProfile()
            } catch (error: Exception) {
                // Creation fails when a profile already exists; fall back to fetching it.
                logToScope("[community-profile] createProfile failed (likely already exists), fetching: ", error.message, scope)
                // If this fallback also throws, that error propagates and the creation error
                // survives only in the log.
                repository.remoteDataSource.fetchFeed().toCommunityProfile()
            }
        // Activation is inferred from a non-null timestamp, and the flag is never reset when it is
        // null.
        if (profile.activatedAt != null) {
            repository.communityProfileFeature.setActivated()
        }
        return profile
    }
}
