/*
 * Records a screen view for the community filters settings screen through the view model's screen
 * view tracker, ignoring the coroutine scope it is given.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class CommunityFiltersScreenCommunityFiltersScreenClosure2x1(
    private val viewModel: CommunityFiltersViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewTracker.track(ScreenView.CommunitySettingsFilters)
    }
}
