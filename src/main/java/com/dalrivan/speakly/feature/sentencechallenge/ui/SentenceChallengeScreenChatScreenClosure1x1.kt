/*
 * Suspend lambda that reads the shared IME-visible flag once when it runs. If the flag is true, it
 * clears focus and hides the keyboard; if it is false, it does nothing. When the keyboard
 * controller is null, only focus is cleared.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal class SentenceChallengeScreenChatScreenClosure1x1(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val imeVisibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (imeVisibleState.value) {
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }
}
