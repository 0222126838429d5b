/*
 * Runs Google sign-in with a token in a coroutine, collecting the repository flow and copying each
 * resource into the view model's sign-in state. Loading shows a loading button, and Error
 * re-enables it and tracks the failure. Success logs the completion event and the login analytics.
 * Unlike the email path, it neither raises errorShown nor times the attempt.
 */
package com.dalrivan.speakly.feature.onboarding.login

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import kotlinx.coroutines.CoroutineScope

internal class LogInViewModelOnGoogleSignInSuccessClosure(
    private val viewModel: LogInViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the repository flow completes or the calling coroutine is
        // cancelled.
        viewModel.onboardingRepository.signInWithGoogle(token).collect { resource ->
            viewModel.mutableSignInResource.emit(resource)
            when (resource) {
                is Resource.Loading -> {
                    viewModel.mutableButtonState.emit(ButtonState.Loading)
                }

                is Resource.Error -> {
                    viewModel.mutableButtonState.emit(ButtonState.Enabled)
                    viewModel.trackSignInError(resource.throwable)
                }

                else -> {}
            }
            if (resource is Resource.Success) {
                // The literal "source" key matches the view model's SOURCE constant.
                viewModel.logSignInEvent(ScreenAction.SIGN_IN_W_GOOGLE_COMPLETE, "source" to viewModel.source)
                viewModel.analytics.logLogin("google")
            }
        }
    }
}
