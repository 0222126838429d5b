/*
 * Emits a Release that wraps the given Press, so observers of the source end the matching press.
 * If a different Press instance were passed, the original press would stay unmatched and still
 * look pressed.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsMicIconContentClosure3x1x1x2(
    private val interactionSource: MutableInteractionSource,
    private val pressInteraction: PressInteraction.Press
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(PressInteraction.Release(pressInteraction))
    }
}
