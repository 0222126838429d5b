/*
 * Suspend function object that deletes the community profile remotely and then marks it deleted
 * locally.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplDeleteCommunityProfileClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.remoteDataSource.deleteProfile()
        // Reached only when the remote deletion returns without throwing, so a failed request
        // leaves local state unchanged.
        repository.profileDeletedFeature.markDeleted()
    }
}
