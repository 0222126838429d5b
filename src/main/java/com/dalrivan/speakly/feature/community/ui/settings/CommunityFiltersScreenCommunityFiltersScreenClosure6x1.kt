/*
 * Saves the current filters with the native languages replaced: null becomes an empty set and id
 * 12 becomes {12}.
 */
package com.dalrivan.speakly.feature.community.ui.settings

internal class CommunityFiltersScreenCommunityFiltersScreenClosure6x1(
    private val viewModel: CommunityFiltersViewModel,
) : (Long?) -> Unit {
    override fun invoke(nativeLanguageId: Long?) {
        viewModel.saveFilters(
            viewModel.filters.value.copy(
                nativeLanguageIds = nativeLanguageId?.let { setOf(it) } ?: emptySet(),
            ),
        )
    }
}
