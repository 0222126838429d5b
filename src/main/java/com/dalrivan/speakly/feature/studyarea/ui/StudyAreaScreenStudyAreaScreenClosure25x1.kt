/*
 * Copies a Compose state's Int into a second state when this suspending block runs.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure25x1(
    private val sourceState: MutableState<Int?>,
    private val targetState: MutableState<Int?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextValue = sourceState.value
        // A null source leaves the target holding its previous value.
        if (nextValue != null) {
            targetState.value = nextValue
        }
    }
}
