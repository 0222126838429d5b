/*
 * Suspend body that blinks a cursor by flipping a shared Boolean state, ending only when its
 * coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Toggles the cursor visibility every 530 ms, forever.
internal class AiLevelTestScreenMessageInputTextFieldClosure1x1(
    val cursorVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starts visible, so the cursor shows at once.
        cursorVisible.value = true
        delay(530L)
        // Each pass is one 1060 ms hide-and-show cycle, and each delay is a point where
        // cancellation can stop it.
        while (true) {
            cursorVisible.value = false
            delay(530L)
            cursorVisible.value = true
            delay(530L)
        }
    }
}
