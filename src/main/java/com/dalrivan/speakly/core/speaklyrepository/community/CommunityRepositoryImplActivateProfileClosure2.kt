/*
 * Suspend function object that asks the remote source to activate the community profile and maps
 * the response into a CommunityProfileActivation. It records activation in the local profile
 * feature when the result reports success.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityProfileActivation
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplActivateProfileClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityProfileActivation {
    override suspend fun invoke(scope: CoroutineScope): CommunityProfileActivation {
        val response = repository.remoteDataSource.activateProfile()
        // Null error or warning lists become empty lists, and entries without a msg are dropped.
        val activation =
            CommunityProfileActivation(
                activatedAt = response.activatedAt,
                errors = response.errors.orEmpty().mapNotNull { it.msg },
                warnings = response.warning.orEmpty().mapNotNull { it.msg },
            )
        // The activation is returned whether or not it succeeded, so callers still get the
        // messages; only a successful one sets the local flag.
        if (activation.isActivated) {
            repository.profileFeature.setActivated()
        }
        return activation
    }
}
