/*
 * Fetches the user's community profile from the remote source, maps it to the model, and tells the
 * profile feature it is activated when the profile carries an activation time.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfile
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetProfileClosure2(
    private val repository: CommunityRepositoryImpl
) : suspend (CoroutineScope) -> CommunityProfile {

    override suspend fun invoke(scope: CoroutineScope): CommunityProfile {
        val response = repository.remoteDataSource.getProfile()
        val profile = response.toModel()
        // A null activatedAt skips the call, so this path never clears an existing activation.
        if (profile.activatedAt != null) repository.profileFeature.setActivated()
        return profile
    }
}
