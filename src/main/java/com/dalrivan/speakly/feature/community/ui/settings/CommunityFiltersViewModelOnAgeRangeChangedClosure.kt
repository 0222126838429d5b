/*
 * Saves a new age range by copying the current filters with ageFrom and ageTo replaced and passing
 * the copy to the repository.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class CommunityFiltersViewModelOnAgeRangeChangedClosure(
    private val minAge: Int,
    private val maxAge: Int,
    private val viewModel: CommunityFiltersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.logEvent("[community-filters] age range changed: $minAge..$maxAge")
        // For example, 18 and 30 give ageFrom = 18 and ageTo = 30, and the other fields stay as
        // they were.
        val updated = viewModel.filters.value.copy(ageFrom = minAge, ageTo = maxAge)
        viewModel.communityRepository.setCommunityFilters(updated)
    }
}
