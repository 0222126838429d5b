/*
 * Emits the given Press on the interaction source so that press indications observing it begin.
 * The Release block that follows must use the same Press object to end it.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

internal class SpeakCardControlsMicIconContentClosure3x1x1x1(
    private val interactionSource: MutableInteractionSource,
    private val interaction: PressInteraction.Press
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(interaction)
    }
}
