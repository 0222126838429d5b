/*
 * Persists a complete set of advanced filters and logs them in full. It then sets the view model's
 * sheet type to null.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters
import kotlinx.coroutines.CoroutineScope

internal class CommunityFiltersViewModelSaveFiltersClosure2(
    private val updated: CommunityFilters,
    private val viewModel: CommunityFiltersViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.logEvent("[community-filters] advanced filters changed: $updated")
        viewModel.communityRepository.setCommunityFilters(updated)
        // Clearing happens after the save call returns, so the sheet type stays set while the save
        // is suspended.
        viewModel._sheetTypeFlow.value = null
    }
}
