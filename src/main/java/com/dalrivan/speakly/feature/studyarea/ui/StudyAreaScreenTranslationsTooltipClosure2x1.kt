/*
 * Calls onDismiss 200 ms after running, but only if the state was false when the block began; if
 * it was true, nothing happens.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StudyAreaScreenTranslationsTooltipClosure2x1(
    private val onDismiss: () -> Unit,
    private val state: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value.not()) {
            // If the coroutine is cancelled during this delay, onDismiss is never called.
            delay(200L)
            onDismiss()
        }
    }
}
