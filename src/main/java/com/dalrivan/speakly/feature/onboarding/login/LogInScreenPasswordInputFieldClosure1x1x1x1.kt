/*
 * Watches the password text field through a snapshot flow. Each changed string goes to
 * PasswordInputCollector, which updates the view model and the sign-in button state.
 */
package com.dalrivan.speakly.feature.onboarding.login

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LogInScreenPasswordInputFieldClosure1x1x1x1(
    private val passwordFieldState: TextFieldState,
    private val viewModel: LogInViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run {
        // toString turns the field's text into a plain immutable String, so later edits cannot
        // alter a value already handed over.
        snapshotFlow { passwordFieldState.text.toString() }
            .collectLatest(PasswordInputCollector(viewModel))
    }
}
