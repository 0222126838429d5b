/*
 * Re-renders the current exercise by passing it back to handleNextExercise; when the state holds
 * no current exercise data, nothing happens.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelRenderStudyCardClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.studyAreaState.currentExerciseData?.let { currentExerciseData ->
            viewModel.handleNextExercise(incomingExerciseData = currentExerciseData)
        }
    }
}
