/*
 * Writes the filters to the local feature first, then sends them to the account through the remote
 * data source and logs the outcome. If the server returns different filters, they overwrite the
 * local copy. If the call fails, the local copy keeps the requested filters and the error is
 * logged.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import com.dalrivan.speakly.core.speaklymodel.isPremium
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplSetCommunityFiltersClosure2(
    private val repository: CommunityRepositoryImpl,
    private val filters: CommunityFilters
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.filtersFeature.set(filters)
        // No stored user counts as non-premium.
        val isPremium = repository.userLocalDataSource.getUser()?.isPremium() ?: false
        val result = runCatching {
            repository.remoteDataSource.updateFilters(filters.toDto(isPremium)).toModel()
        }
        result.getOrNull()?.also {
            // Keep the local copy in line with what the account stored
            if (it != filters) {
                repository.filtersFeature.set(it)
            }
            scope.logEvent("[community-filters] saved on the account: $it")
        } ?: result.exceptionOrNull()?.let {
            scope.logEvent("[community-filters] not saved on the account: " + it)
        }
    }
}
