/*
 * Collects the view model's unlocked item events and sets the loading flag to true on each one,
 * whatever the event holds.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure10x1(
    private val isLoading: MutableState<Boolean>,
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled. Nothing
        // here sets isLoading back to false.
        viewModel.unlockedItemEventsFlow.collect {
            isLoading.value = true
        }
    }
}
