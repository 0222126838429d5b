/*
 * Copies each edit of the reset code field into the view model, clears the code error and asks the
 * view model to recompute button state. Reaching exactly six characters moves focus to the next
 * field.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PasswordRecoveryScreenResetStepClosure1x1(
    private val fieldState: TextFieldState,
    private val viewModel: PasswordRecoveryViewModel,
    private val focusManager: FocusManager
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { fieldState.text.toString() }.collectLatest { code ->
            viewModel.code = code

            viewModel.codeError.value = null
            // Runs after the code is stored so the recomputation sees the new value, not the
            // previous edit.
            viewModel.refreshButtonState()

            // Move on to the next field once the full code is entered
            if (code.length == 6) {
                focusManager.moveFocus(FocusDirection.Down)
            }
        }
    }
}
