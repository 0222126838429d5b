/*
 * Plain lambda object that, on each call, posts the phone field action for the community
 * onboarding screen to the view model's screen view tracker.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

internal class CommunityOnboardingWelcomeScreenCommunityOnboardingWelcomeScreenClosure5x1x2x1(
    private val viewModel: CommunityOnboardingWelcomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.screenViewTracker.postEvent(
            ScreenView.CommunityOnboarding,
            ScreenAction.COMMUNITY_PHONE_FIELD
        )
    }
}
