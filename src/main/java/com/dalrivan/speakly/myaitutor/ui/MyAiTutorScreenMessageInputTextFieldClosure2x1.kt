/*
 * Drives a cursor's visibility state: with blinking off it hides the cursor and returns, otherwise
 * it shows the cursor and then flips visibility on a fixed delay.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MyAiTutorScreenMessageInputTextFieldClosure2x1(
    private val blinking: Boolean,
    private val cursorVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!blinking) {
            cursorVisible.value = false
            return
        }

        // Toggles the cursor visibility every 530 ms for as long as the effect runs.
        var visible = true
        cursorVisible.value = visible

        // blinking is a constructor value and never changes here, so this loop only ends when the
        // coroutine is cancelled, which delay reacts to.
        while (blinking) {
            delay(530)
            visible = !visible
            cursorVisible.value = visible
        }
    }
}
