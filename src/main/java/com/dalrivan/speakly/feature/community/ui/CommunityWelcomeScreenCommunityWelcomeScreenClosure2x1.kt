/*
 * Posts one community onboarding intro screen event through the view model's tracker each time it
 * is invoked; the passed coroutine scope is not used.
 */
package com.dalrivan.speakly.feature.community.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class CommunityWelcomeScreenCommunityWelcomeScreenClosure2x1(
    private val viewModel: CommunityOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewTracker.postEvent(
            ScreenView.CommunityOnboarding,
            ScreenAction.COMMUNITY_INTRO,
        )
    }
}
