/*
 * Coroutine block that sets the shared `isShown` state to true, so any composable reading that
 * state recomposes.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Marks the tooltip as shown. */
internal class ChatBubbleLsTranslationsTooltipClosure1x1(
    val isShown: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isShown.value = true
    }
}
