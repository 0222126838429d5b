/*
 * Turns each words animation event from the view model into a pulse of a Boolean Compose state,
 * true for 1200 ms and then false.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class StudyAreaScreenStudyAreaScreenClosure4x1(
    private val wordsState: MutableState<Boolean>,
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each event holds the collector for 1400 ms in total, so the pulses never overlap.
        viewModel.wordsAnimationEventsFlow.collect {
            wordsState.value = true
            delay(1200)
            wordsState.value = false
            delay(200)
        }
    }
}
