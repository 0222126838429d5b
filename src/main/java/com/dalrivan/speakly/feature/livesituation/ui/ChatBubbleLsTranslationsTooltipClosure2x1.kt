/*
 * Coroutine block that, if `isShown` is false when it runs, waits 200 ms and then calls
 * `onDismiss`. If the flag is true, it returns at once.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Calls [onDismiss] 200 ms after the tooltip is found hidden. */
internal class ChatBubbleLsTranslationsTooltipClosure2x1(
    val onDismiss: () -> Unit,
    val isShown: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isShown.value) {
            // The flag is read only once, before this delay, so setting it true during the wait
            // does not stop `onDismiss`.
            delay(200)
            onDismiss()
        }
    }
}
