/*
 * Runs email sign-in when the continue button is tapped, reading the current email and password
 * once and collecting the repository flow. Each resource is mirrored into the view model's sign-in
 * state, and the button state follows it. Every emission is logged, the time from start to Success
 * is measured in milliseconds, and the first Error raises errorShown.
 */
package com.dalrivan.speakly.feature.onboarding.login

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import kotlinx.coroutines.CoroutineScope

internal class LogInViewModelOnSignInWithEmailButtonClickClosure(
    private val viewModel: LogInViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Timing starts before the flow is collected, so Loading time counts. For example, a start
        // of 1000 and a Success at 2350 give duration = 1350.
        val startTime = System.currentTimeMillis()
        // Edits to the fields after this point do not affect the running attempt.
        viewModel.onboardingRepository.signInWithEmail(viewModel.email, viewModel.password).collect { resource ->
            viewModel.mutableSignInResource.emit(resource)
            when (resource) {
                is Resource.Loading -> {
                    viewModel.mutableButtonState.emit(ButtonState.Loading)
                }

                is Resource.Error -> {
                    // Re-enabling lets the user retry without another reassessment.
                    viewModel.mutableButtonState.emit(ButtonState.Enabled)
                    viewModel.trackSignInError(resource.throwable)
                }

                else -> {}
            }
            // Loading and Error emissions are logged too, not only Success.
            scope.logEvent("new emit = $resource")
            if (resource is Resource.Success) {
                val endTime = System.currentTimeMillis()
                scope.logEvent("logged in, go to classroom, duration = ${endTime - startTime}")
                viewModel.analytics.logLogin("email")
            }
            // The error flag is raised only once
            if (resource is Resource.Error && viewModel.mutableErrorShown.value.not()) {
                viewModel.mutableErrorShown.emit(true)
            }
        }
    }
}
