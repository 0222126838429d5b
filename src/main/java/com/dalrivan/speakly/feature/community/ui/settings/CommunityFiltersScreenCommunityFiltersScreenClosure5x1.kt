/*
 * Starts the view model's filter catalog load when invoked.
 */
package com.dalrivan.speakly.feature.community.ui.settings

internal class CommunityFiltersScreenCommunityFiltersScreenClosure5x1(
    private val viewModel: CommunityFiltersViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadCatalog()
    }
}
