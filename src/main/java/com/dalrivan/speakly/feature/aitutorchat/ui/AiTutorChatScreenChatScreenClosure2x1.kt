/*
 * Suspending effect that, when the focus state reads true, clears focus and hides the software
 * keyboard; a null keyboard controller leaves only focus cleared.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope

internal class AiTutorChatScreenChatScreenClosure2x1(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusState: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focusState.value) {
            // Passing false clears focus without forcing it.
            focusManager.clearFocus(false)
            keyboardController?.hide()
        }
    }
}
