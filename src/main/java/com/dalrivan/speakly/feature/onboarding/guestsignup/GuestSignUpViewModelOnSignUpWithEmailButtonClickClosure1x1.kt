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
        // The user is refreshed first; the registration carries the account's id and email.
        viewModel.userRepository.refreshUser()
        val user = viewModel.userRepository.fetchMotivation()
        viewModel.analytics.logRegistration(
            method = "email",
            id = user?.userId?.toString(),
            email = user?.email,
        )
    }
}
