/*
 * Fetches one batch of discovery profiles using the filters stored at the moment of the call. The
 * practice setting and age range are always sent. The four id lists are sent only when
 * applyLanguageFilters is true. Profiles that fail to map are skipped.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryFeed
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetDiscoveryProfilesClosure2(
    private val impl: CommunityRepositoryImpl,
    private val cursor: Int?,
    private val applyLanguageFilters: Boolean,
) : suspend (CoroutineScope) -> DiscoveryFeed {
    override suspend fun invoke(scope: CoroutineScope): DiscoveryFeed {
        // The filters are read again on each call, so a filter change takes effect on the next
        // fetch.
        val filters = impl.filtersFeature.get()
        val response =
            impl.remoteDataSource.getDiscoveryProfiles(
                cursor,
                filters.practiceWith.apiValue,
                filters.ageFrom,
                filters.ageTo,
                    if (applyLanguageFilters) {
                        filters.nativeLanguageIds.takeIfNotEmpty()
                    } else {
                        null
                    },
                    if (applyLanguageFilters) {
                        filters.speakingLanguageIds.takeIfNotEmpty()
                    } else {
                        null
                    },
                    if (applyLanguageFilters) {
                        filters.learningLanguageIds.takeIfNotEmpty()
                    } else {
                        null
                    },
                    if (applyLanguageFilters) {
                        filters.interestIds.takeIfNotEmpty()
                    } else {
                        null
                    },
            )
        return DiscoveryFeed(
            profiles = response.users.orEmpty().mapNotNull { it.toModel() },
            invitesLeft = response.invitesLeft,
        )
    }
}
