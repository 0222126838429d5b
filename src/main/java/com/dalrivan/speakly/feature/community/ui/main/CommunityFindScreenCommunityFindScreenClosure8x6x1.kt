/*
 * Handles closing the filters popup: it records the close event, clears the refreshing flag and
 * has the repository dismiss the advanced-filters announcement.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal class CommunityFindScreenCommunityFindScreenClosure8x6x1(
    private val viewModel: CommunityFindViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.screenViewTracker.postEvent(ScreenView.CommunityFind, ScreenAction.FILTERS_POPUP_CLOSE)
        viewModel.mutableIsRefreshing.value = false
        viewModel.communityRepository.dismissAdvancedFiltersAnnouncement()
    }
}
