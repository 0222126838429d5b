/*
 * Watches one text field only to reset its error message, without storing the text anywhere.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Clears the error whenever the field changes.
internal class GuestSignUpScreenSignUpEmailFormClosure4x1(
    private val textState: TextFieldState,
    private val errorState: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The current text is emitted on start, so collection also clears an error already
        // present; it then suspends until cancelled.
        snapshotFlow { textState.text.toString() }.collectLatest {
            errorState.value = null
        }
    }
}
