/*
 * Submits the recovery code, email and both password entries through the repository's remote
 * source. The result is turned into a Resource flow, run through the error-processing wrapper, and
 * executed on the IO dispatcher. Each collected state updates the view model's flows: Loading
 * shows a loading button, Success re-enables the button and moves the step to Success, and Error
 * re-enables it and picks one message flow. The four inputs are read from the view model when
 * invoke starts, so they must already be set.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.feature.onboarding.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

/**
 * Sends the new password and reflects the result in the view model's button state,
 * step and error flows.
 */
internal class PasswordRecoveryViewModelOnSetPasswordClickClosure(
    private val viewModel: PasswordRecoveryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        ErrorsProcessErrorsInlinedMapClosure(
            repository.remoteDataSource
                .setNewPassword(
                    code = viewModel.code,
                    email = viewModel.email,
                    password = viewModel.password1,
                    confirmPassword = viewModel.password2
                )
                .mapToResource()
        )
            .flowOn(repository.dispatcherProvider.ioScheduler)
            .collect {
                when (it) {
                    is Resource.Idle -> Unit
                    is Resource.Loading -> viewModel.buttonState.emit(ButtonState.Loading)
                    is Resource.Success<*> -> {
                        // The button is enabled again before the step changes, on success as on
                        // error.
                        viewModel.buttonState.emit(ButtonState.Enabled)
                        viewModel.step.emit(PasswordRecoveryViewModel.Step.Success)
                    }
                    is Resource.Error -> {
                        viewModel.buttonState.emit(ButtonState.Enabled)

                        val errResponse =
                            (it.throwable as? ResponseErrorException)?.errorResponse

                        // A server error that names either new-password field is shown against the
                        // password input.
                        if (errResponse?.get("new_password1") != null
                            || errResponse?.get("new_password2") != null
                        ) {
                            viewModel.passwordErrorMessage.emit(R.string.common_error_reset_password)
                        } else {
                            // Any other server error response is reported as a wrong code. A
                            // non-server throwable, such as a network failure, only signals
                            // unknownError.
                            if (it.throwable is ResponseErrorException) {
                                viewModel.errorMessage.emit(R.string.common_error_wrong_reset_password_code)
                            } else {
                                viewModel.unknownError.emit(Unit)
                            }
                        }
                    }
                }
            }
    }
}
