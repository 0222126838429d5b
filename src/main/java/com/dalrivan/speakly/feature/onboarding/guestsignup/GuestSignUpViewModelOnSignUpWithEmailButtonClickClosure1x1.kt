package com.dalrivan.speakly.feature.onboarding.guestsignup

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors the e-mail sign-up progress into the view model's state and logs the registration once it succeeds.
 */
internal class GuestSignUpViewModelOnSignUpWithEmailButtonClickClosure1x1(
    private val viewModel: GuestSignUpViewModel,
) : FlowCollector<Resource<*>> {

    /**
     * Same handling as the Google path, minus the trial-timing event.
     */
    override suspend fun emit(value: Resource<*>) {
        viewModel.mutableSignUpResource.emit(value)
        when (value) {
            is Resource.Loading -> viewModel.mutableButtonState.emit(ButtonState.Loading)
            is Resource.Error -> viewModel.mutableButtonState.emit(ButtonState.Enabled)
            else -> Unit
        }
        // Only Success goes on to the settings and user fetches; Loading and Error stop after
        // updating state.
        if (value !is Resource.Success) return
        // The language comes from settings and the level from the refreshed user; either one falls
        // back to an empty string when null.
        val language = viewModel.userRepository.fetchSettings()?.code.orEmpty()
        val updatedUser = viewModel.userRepository.refreshUser()
        viewModel.analytics.logRegistration(
            method = "email",
            language = language,
            level = updatedUser?.code.orEmpty(),
        )
    }
}
