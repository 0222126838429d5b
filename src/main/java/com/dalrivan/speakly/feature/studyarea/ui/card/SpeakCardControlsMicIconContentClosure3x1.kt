/*
 * Turns the mic icon into a press-and-hold control: each gesture that starts while no press is
 * active sets pressedState, calls onPress, and calls onRelease when the pointer lifts or the
 * gesture ends. On press and on release it launches a block on scope that is given
 * interactionSource and the same Press object. The finally block keeps pressedState, the release
 * launch and onRelease paired with every press, including when the pointer coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SpeakCardControlsMicIconContentClosure3x1(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val onPress: () -> Unit,
    private val onRelease: () -> Unit,
    private val pressedState: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled, the handler returns before reading any gesture, so touches pass through
        // untouched.
        if (!enabled) return

        awaitEachGesture {
            val down = awaitFirstDown()
            down.consume()
            // Ignore a new gesture while a press is still active
            if (pressedState.value) return@awaitEachGesture
            pressedState.value = true
            // The same Press instance goes to the release block below, so both launches refer to
            // one press.
            val press = PressInteraction.Press(down.position)
            scope.launch(block = SpeakCardControlsMicIconContentClosure3x1x1x1(interactionSource, press))
            onPress()
            // waitForUpOrCancellation returns null if the gesture is cancelled, and finally also
            // runs if the coroutine itself is cancelled, so every press gets its release.
            val up = try {
                waitForUpOrCancellation()
            } finally {
                pressedState.value = false
                scope.launch(block = SpeakCardControlsMicIconContentClosure3x1x1x2(interactionSource, press))
                onRelease()
            }
            // Only a real lift is consumed; a cancelled gesture has nothing to consume.
            up?.consume()
        }
    }
}
