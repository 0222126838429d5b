/*
 * Marks the advanced-filters intro as seen by delegating to the repository's filters feature,
 * fetching nothing and returning Unit.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplMarkAdvancedFiltersIntroSeenClosure2(
    private val repository: CommunityRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.filtersFeature.markAdvancedIntroSeen()
    }
}
