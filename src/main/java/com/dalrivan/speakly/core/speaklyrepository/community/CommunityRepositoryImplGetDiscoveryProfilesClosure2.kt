package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryFeed
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches one discovery feed page using the saved filters; the language and interest filters apply
 * only when applyLanguageFilters is true.
 */
internal class CommunityRepositoryImplGetDiscoveryProfilesClosure2(
    private val impl: CommunityRepositoryImpl,
    private val cursor: Int?,
    private val applyLanguageFilters: Boolean,
) : suspend (CoroutineScope) -> DiscoveryFeed {
    override suspend fun invoke(scope: CoroutineScope): DiscoveryFeed {
        // Sort order and age range always come from the saved filters, whatever
        // applyLanguageFilters says.
        val filters = impl.filtersFeature.get()
        val response =
            impl.remote.fetchPosts(
                cursor = cursor,
                sortBy = filters.practiceWith.apiValue,
                ageFrom = filters.ageFrom,
                ageTo = filters.ageTo,
                nativeLanguages =
                    if (applyLanguageFilters) {
                        // A null id set sends null, so that filter is left out rather than sent as
                        // an empty list.
                        filters.nativeLanguageIds?.toIdList()
                    } else {
                        null
                    },
                speakingLanguages =
                    if (applyLanguageFilters) {
                        filters.speakingLanguageIds?.toIdList()
                    } else {
                        null
                    },
                learningLanguages =
                    if (applyLanguageFilters) {
                        filters.learningLanguageIds?.toIdList()
                    } else {
                        null
                    },
                interests =
                    if (applyLanguageFilters) {
                        filters.interestIds?.toIdList()
                    } else {
                        null
                    },
            )
        // Profiles that fail to convert are dropped without being reported.
        return DiscoveryFeed(
            profiles = response.users.orEmpty().mapNotNull { it.toDiscoveryProfile() },
            invitesCanSend = response.invitesLeft,
        )
    }
}
