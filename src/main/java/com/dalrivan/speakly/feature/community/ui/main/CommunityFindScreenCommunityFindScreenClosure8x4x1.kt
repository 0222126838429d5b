/*
 * Handles the filters popup's try action: it records the screen event, clears the refreshing flag,
 * marks the filters as seen and navigates to the filters screen, in that order.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal class CommunityFindScreenCommunityFindScreenClosure8x4x1(
    private val viewModel: CommunityFindViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.screenViewTracker.postEvent(ScreenView.CommunityFind, ScreenAction.FILTERS_POPUP_TRY)
        viewModel.mutableIsRefreshing.value = false
        viewModel.communityRepository.markCommunityFiltersSeen()
        viewModel.navigator.navigateToFilters()
    }
}
