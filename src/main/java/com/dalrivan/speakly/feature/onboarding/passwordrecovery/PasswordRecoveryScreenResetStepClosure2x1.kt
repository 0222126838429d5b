/*
 * Copies each edit of the new-password field into the view model, clearing the password error
 * before asking it to refresh button state.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PasswordRecoveryScreenResetStepClosure2x1(
    private val fieldState: TextFieldState,
    private val viewModel: PasswordRecoveryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { fieldState.text.toString() }.collectLatest { newPassword ->
            viewModel.newPassword = newPassword

            viewModel.passwordError.value = null
            // Called after the assignment so the refresh reads the current password.
            viewModel.refreshButtonState()
        }
    }
}
