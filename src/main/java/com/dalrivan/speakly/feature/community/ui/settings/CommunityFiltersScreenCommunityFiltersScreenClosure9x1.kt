/*
 * Saves a copy of the current filters with interest ids replaced by the given set; other fields
 * are kept.
 */
package com.dalrivan.speakly.feature.community.ui.settings

internal class CommunityFiltersScreenCommunityFiltersScreenClosure9x1(
    private val viewModel: CommunityFiltersViewModel,
) : (Set<Long>) -> Unit {
    override fun invoke(interestIds: Set<Long>) {
        viewModel.saveFilters(
            viewModel.filters.value.copy(
                interestIds = interestIds,
            ),
        )
    }
}
