/*
 * Stores the selected practice-with option by copying the current filters with only practiceWith
 * replaced and passing the copy to the repository.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith
import kotlinx.coroutines.CoroutineScope

internal class CommunityFiltersViewModelOnPracticeWithSelectedClosure(
    private val practiceWith: CommunityPracticeWith,
    private val viewModel: CommunityFiltersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.logEvent("[community-filters] practiceWith selected: $practiceWith")
        // filters.value is read when the coroutine runs, so the copy is based on whatever filters
        // are current at that moment, not at the moment of selection.
        val updated = viewModel.filters.value.copy(practiceWith = practiceWith)
        viewModel.communityRepository.setCommunityFilters(updated)
    }
}
