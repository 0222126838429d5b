/*
 * Copies each edit of the confirmation field into the view model and refreshes button state.
 * Unlike the other fields, it clears no error value.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PasswordRecoveryScreenResetStepClosure3x1(
    private val fieldState: TextFieldState,
    private val viewModel: PasswordRecoveryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { fieldState.text.toString() }.collectLatest { confirmation ->
            viewModel.confirmation = confirmation

            // Must follow the assignment so the refresh compares against this confirmation.
            viewModel.refreshButtonState()
        }
    }
}
