/*
 * Suspending lambda that reads the MutableState's value anew on each invoke and passes it, with
 * the fixed label, to StudyAreaCardManager.putState.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaCardManagerCollapseWaveformToCardClosure9x1x1(
    private val state: MutableState<out Any?>,
    private val label: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StudyAreaCardManager.putState(state.value, label)
    }
}
