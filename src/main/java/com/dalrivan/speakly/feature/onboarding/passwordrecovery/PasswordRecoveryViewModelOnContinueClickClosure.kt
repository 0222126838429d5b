/*
 * Runs the email check for the continue button and maps each emitted resource onto the view
 * model's flows. Loading shows a spinner. Success re-enables the button, moves to the reset step
 * and restarts the resend cooldown. An error re-enables the button and shows either the
 * email-not-found message or the generic error. Other resource types are ignored.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import com.dalrivan.speakly.feature.onboarding.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasswordRecoveryViewModelOnContinueClickClosure(
    private val model: PasswordRecoveryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.checkEmail(model.email).collect { resource ->
            when (resource) {
                is Resource.Loading -> {
                    model._continueButton.emit(ButtonState.Loading)
                }
                is Resource.Success -> {
                    model._continueButton.emit(ButtonState.Enabled)
                    model._step.emit(PasswordRecoveryViewModel.Step.Reset)
                    // The cooldown is launched in viewModelScope, not in this collector's scope,
                    // so it keeps running after this collection ends; cancelling first stops an
                    // older cooldown from running alongside it.
                    model.resendJob?.cancel()
                    model.resendJob = model.viewModelScope.launch(
                        block = PasswordRecoveryViewModelStartResendCooldownClosure(model)
                    )
                }
                is Resource.Error -> {
                    model._continueButton.emit(ButtonState.Enabled)
                    val rex = resource.throwable
                    if (rex is ResponseErrorException) {
                        model._errorMessage.emit(R.string.onboarding_error_email_not_found)
                    } else {
                        model._genericError.emit(Unit)
                    }
                }
                else -> Unit
            }
        }
    }
}
