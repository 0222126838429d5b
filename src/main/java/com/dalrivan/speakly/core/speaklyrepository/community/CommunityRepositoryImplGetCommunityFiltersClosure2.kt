package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetCommunityFiltersClosure2(
    private val impl: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityFilters {

    override suspend fun invoke(scope: CoroutineScope): CommunityFilters {
        val userId = impl.userLocalDataSource.getUser()?.userId
            // No user: no account to sync, the local copy is the only one.
            ?: return impl.filtersFeature.get()
        // Filters are fetched from the server only once per account; later calls read the local
        // copy.
        if (impl.cachedUserId == userId) {
            return impl.filtersFeature.get()
        }
        // First request for this account: reconcile with the server filters.
        // A failed sync keeps the local copy, and the next call retries the sync.
        runCatching { impl.remoteDataSource.getFilters().toModel() }
            .onSuccess { filters ->
                impl.filtersFeature.set(filters)
                // Set only on success, so a failed fetch leaves the id unsynced and the next call
                // tries again.
                impl.cachedUserId = userId
                scope.logEvent("[community-filters] synced from the account")
            }
            .onFailure { e ->
                scope.logEvent("[community-filters] account sync failed, keeping the local copy: " + e)
            }
        // After success this holds the server filters, after failure the unchanged local copy.
        return impl.filtersFeature.get()
    }
}
