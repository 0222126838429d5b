/*
 * Re-runs the same email check to resend the code. It restarts the cooldown on success and raises
 * the generic error on failure. It emits no Loading state, so no button changes while it runs.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PasswordRecoveryViewModelOnResendCodeClickClosure(
    private val model: PasswordRecoveryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.checkEmail(model.email).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    // Cancelling before relaunching leaves one cooldown coroutine however often a
                    // resend succeeds.
                    model.resendJob?.cancel()
                    model.resendJob = model.viewModelScope.launch(
                        block = PasswordRecoveryViewModelStartResendCooldownClosure(model)
                    )
                }
                is Resource.Error -> model._genericError.emit(Unit)
                else -> Unit
            }
        }
    }
}
