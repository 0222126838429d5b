/*
 * Suspend lambda object that, each time it runs, posts the phone action for the community
 * onboarding screen to the view model's screen view tracker.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

import kotlinx.coroutines.CoroutineScope

internal class CommunityOnboardingWelcomeScreenCommunityOnboardingWelcomeScreenClosure1x1(
    private val viewModel: CommunityOnboardingWelcomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewTracker.postEvent(ScreenView.CommunityOnboarding, ScreenAction.COMMUNITY_PHONE)
    }
}
