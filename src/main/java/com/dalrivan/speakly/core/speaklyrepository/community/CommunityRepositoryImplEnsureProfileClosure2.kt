/*
 * Suspend function object that produces the user's community profile by first trying to create it
 * and, if creation throws, fetching the existing one. Either path converts the DTO to the model. A
 * profile with an activation time also sets the local activated flag before it is returned.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplEnsureProfileClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityProfile {
    override suspend fun invoke(scope: CoroutineScope): CommunityProfile {
        val profile =
            try {
                // A newly created profile has agreed to the community terms.
                repository.remoteDataSource
                    .createProfile(
                        CommunityProfileCreateUpdateDto(agreedToTerms = true),
                    ).toModel()
            } catch (error: Exception) {
                // Creation fails when a profile already exists; fall back to fetching it.
                scope.logEvent("[community-profile] createProfile failed (likely already exists), fetching: " + error.message)
                // Any Exception leads here, not only an existing profile. If this fetch also
                // throws, that error propagates and the activated flag is not set.
                repository.remoteDataSource.getProfile().toModel()
            }
        // Checked for both created and fetched profiles, so an already-activated existing profile
        // is also reflected locally.
        if (profile.activatedAt != null) {
            repository.profileFeature.setActivated()
        }
        return profile
    }
}
