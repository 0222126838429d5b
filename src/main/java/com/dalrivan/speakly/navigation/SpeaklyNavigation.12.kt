package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey

// Community onboarding screens, plus a guest sign-up that was started from the community flow.
private fun NavKey.isCommunityOnboardingFlowKey(savedStateNavBackStack: SavedStateNavBackStack): Boolean =
    this is CommunityKey.OnboardingWelcomeScreenKey ||
        this is CommunityKey.CodeConfirmScreenKey ||
        this is CommunityKey.ChooseChannelScreenKey ||
        this is CommunityKey.SuccessScreenKey ||
        (this is GuestSignUpKey.GuestSignUpScreenKey &&
            (savedStateNavBackStack.pendingPostAuthBackStackKey is CommunityKey ||
                savedStateNavBackStack.backStack.any { it is CommunityKey.CodeConfirmScreenKey }))
