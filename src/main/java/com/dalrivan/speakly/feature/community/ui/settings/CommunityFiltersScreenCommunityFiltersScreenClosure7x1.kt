/*
 * Saves a copy of the current filters in which the speaking language ids are replaced wholesale by
 * the given set.
 */
package com.dalrivan.speakly.feature.community.ui.settings

internal class CommunityFiltersScreenCommunityFiltersScreenClosure7x1(
    private val viewModel: CommunityFiltersViewModel,
) : (Set<Long>) -> Unit {
    override fun invoke(speakingLanguageIds: Set<Long>) {
        viewModel.saveFilters(
            viewModel.filters.value.copy(
                speakingLanguageIds = speakingLanguageIds,
            ),
        )
    }
}
