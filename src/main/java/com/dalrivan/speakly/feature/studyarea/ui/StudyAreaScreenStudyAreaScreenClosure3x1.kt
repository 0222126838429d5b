/*
 * Turns each flame event from the view model into a timed pulse of a Boolean Compose state: true
 * for 1200 ms, then false.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StudyAreaScreenStudyAreaScreenClosure3x1(
    private val flameState: MutableState<Boolean>,
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flameEventsFlow.collect {
            flameState.value = true
            delay(1200)
            flameState.value = false
            // Collect handles events one at a time, so this gap keeps false in place for 200 ms
            // before a following event starts the next pulse.
            delay(200)
        }
    }
}
