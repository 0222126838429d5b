package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TypingMemorizeCardTypingMemorizeCardClosure5x1(
    private val keyboardRequest: Int?,
    private val keyboardController: SoftwareKeyboardController?,
    private val keyboardHidden: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null request means the keyboard should come back; any non-null value hides it,
        // whatever the number.
        val req = keyboardRequest
        if (req == null) {
            // Bring back a keyboard that was hidden here earlier
            if (keyboardHidden.value) {
                // With a null controller the flag is still cleared, so no later attempt to show is
                // made.
                keyboardController?.show()
                keyboardHidden.value = false
            }
            return
        }
        // Hide the keyboard, retrying twice after short delays
        keyboardController?.hide()
        // The hide is repeated twice, 100ms apart, so about 200ms in total; cancellation during a
        // delay leaves keyboardHidden unchanged.
        delay(100)
        keyboardController?.hide()
        delay(100)
        keyboardController?.hide()
        // Remember that the keyboard was hidden here
        keyboardHidden.value = true
    }
}
