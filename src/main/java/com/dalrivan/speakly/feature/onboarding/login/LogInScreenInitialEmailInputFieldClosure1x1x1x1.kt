/*
 * Watches the e-mail text field and passes each new string to EmailInputCollector. The view model
 * tracks the e-mail without an error flag being set.
 */
package com.dalrivan.speakly.feature.onboarding.login

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LogInScreenInitialEmailInputFieldClosure1x1x1x1(
    private val emailFieldState: TextFieldState,
    private val viewModel: LogInViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run {
        // The current text is emitted first, so a prefilled field reaches the view model at once.
        snapshotFlow { emailFieldState.text.toString() }
            .collectLatest(EmailInputCollector(viewModel))
    }
}
