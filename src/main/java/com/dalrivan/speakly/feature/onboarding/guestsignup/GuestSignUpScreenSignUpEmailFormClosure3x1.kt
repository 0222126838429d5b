/*
 * Streams a text field's content into the view model's pending name and drops that field's error
 * whenever it changes.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Stores every edit of the field in the view model and clears the field's error.
internal class GuestSignUpScreenSignUpEmailFormClosure3x1(
    private val textState: TextFieldState,
    private val viewModel: GuestSignUpViewModel,
    private val errorState: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The initial emission is the current text, so a stale error is cleared as soon as
        // collection starts, not only after typing.
        snapshotFlow { textState.text.toString() }.collectLatest { value ->
            viewModel.pendingName = value
            errorState.value = null
        }
    }
}
