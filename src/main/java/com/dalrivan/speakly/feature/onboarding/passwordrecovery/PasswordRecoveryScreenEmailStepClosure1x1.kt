/*
 * Mirrors each edit of the email field into the view model and clears any email error. It then
 * recomputes the submit button's enabled state from the regex, unless a request is in flight.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.core.androidutils.emailRegex
import com.dalrivan.speakly.core.speaklyui.state.ButtonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PasswordRecoveryScreenEmailStepClosure1x1(
    private val fieldState: TextFieldState,
    private val viewModel: PasswordRecoveryViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops handling of an older value when a newer edit arrives, and the loop
        // only ends when the scope is cancelled.
        snapshotFlow { fieldState.text.toString() }.collectLatest { email ->
            viewModel.email = email
            viewModel.emailError.value = null

            // A request in progress keeps its loading state
            if (viewModel.emailButtonState.value !is ButtonState.Loading) {
                // matches checks the whole stored string, so a partial address leaves the button
                // Disabled.
                viewModel.emailButtonState.value =
                    if (emailRegex.matches(viewModel.email)) ButtonState.Enabled else ButtonState.Disabled
            }
        }
    }
}
