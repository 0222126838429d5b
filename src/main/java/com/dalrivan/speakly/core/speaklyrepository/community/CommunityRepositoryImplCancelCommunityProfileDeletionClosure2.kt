/*
 * Suspend function object that cancels a pending profile deletion remotely and then clears the
 * local deletion marker.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplCancelCommunityProfileDeletionClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.remoteDataSource.cancelProfileDeletion()
        // Runs only after the remote call returns normally, so a failed request leaves the marker
        // set.
        repository.profileDeletedFeature.clear()
    }
}
