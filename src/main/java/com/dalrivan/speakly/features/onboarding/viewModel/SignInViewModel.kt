/*
 * View model for the sign-in screen whose only behaviour is forwarding onEnter to the shared
 * onboarding feature actions after the base class handles it.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class SignInViewModel(
    private val actions: OnboardingFeatureActions
) : BaseUIViewModel() {

    // region Base UI view model

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }

    // endregion
}
