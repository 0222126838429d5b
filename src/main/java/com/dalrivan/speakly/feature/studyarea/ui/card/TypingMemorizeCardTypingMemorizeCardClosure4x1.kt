/*
 * Keeps keyboardHidden true only while the card is in WriteAgain; it never sets the flag itself.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TypingMemorizeCardTypingMemorizeCardClosure4x1(
    private val cardState: MutableState<TypingMemorizeCardState>,
    private val keyboardHidden: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Reset the hidden-keyboard flag for every state except WriteAgain
        if (cardState.value !is TypingMemorizeCardState.WriteAgain) {
            // Once this is cleared, the keyboard closure with a null request no longer calls
            // show().
            keyboardHidden.value = false
        }
    }
}
