/*
 * Watches the e-mail text field through a snapshot flow. Each new string goes to
 * EmailErrorCollector, which sets the error flag and passes the string on to the view model.
 */
package com.dalrivan.speakly.feature.onboarding.login

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Validates the e-mail field on every text change and forwards it to the view model.
internal class LogInScreenErrorIfNotMatchingEmailInputFieldClosure1x1x1x1(
    private val emailFieldState: TextFieldState,
    private val errorState: MutableState<Boolean>,
    private val viewModel: LogInViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while the field is watched, which lasts until the calling coroutine is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = run {
        // snapshotFlow emits only when the string changes. collectLatest cancels a handler that is
        // still running once newer text arrives.
        snapshotFlow { emailFieldState.text.toString() }
            .collectLatest(EmailErrorCollector(errorState, viewModel))
    }
}
