/*
 * Suspending lambda that passes a MutableState's value, read at each invoke rather than at
 * construction, plus a fixed label to StudyAreaCardManager.putState.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCollapseWaveformToCardClosure22x1(
    private val state: MutableState<out Any?>,
    private val label: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StudyAreaCardManager.putState(state.value, label)
    }
}
