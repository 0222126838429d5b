/*
 * Handles pointer input for the blocked mic icon. It turns each tap into Press, Release or Cancel
 * interactions on the shared interaction source, so press feedback shows, and it calls back only
 * on a completed tap. When interaction is disabled the handler returns at once, so no tap
 * detection runs and there is neither feedback nor a callback.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SpeakCardControlsBlockedMicIconContentClosure2x1(
    private val interactionSource: MutableInteractionSource,
    private val onInteractionRequested: () -> Unit,
    private val interactionEnabled: Boolean
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        if (interactionEnabled) {
            detectTapGestures(
                onPress = { pressOffset ->
                    val pressInteraction = PressInteraction.Press(pressOffset)
                    interactionSource.emit(pressInteraction)
                    if (tryAwaitRelease()) {
                        // Release wraps the same Press object so observers can pair them, and it
                        // goes out before the callback runs.
                        interactionSource.emit(PressInteraction.Release(pressInteraction))
                        onInteractionRequested()
                    } else {
                        // A press that does not end in a normal release emits Cancel and skips the
                        // callback.
                        interactionSource.emit(PressInteraction.Cancel(pressInteraction))
                    }
                }
            )
        }
    }
}
