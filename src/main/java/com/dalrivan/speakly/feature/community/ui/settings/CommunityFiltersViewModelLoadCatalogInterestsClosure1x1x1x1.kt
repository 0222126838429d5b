/*
 * Packages the filters view model's interest lookup as a suspending function value that returns
 * the interests from the model's community repository.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import kotlinx.coroutines.CoroutineScope

// Loads the interest options for the filters catalog.
internal class CommunityFiltersViewModelLoadCatalogInterestsClosure1x1x1x1(
    private val model: CommunityFiltersViewModel,
) : suspend (CoroutineScope) -> List<CommunityInterest> {

    override suspend fun invoke(scope: CoroutineScope): List<CommunityInterest> {
        // No exception is caught here, so a repository failure reaches the caller.
        return model.communityRepository.getInterests()
    }
}
