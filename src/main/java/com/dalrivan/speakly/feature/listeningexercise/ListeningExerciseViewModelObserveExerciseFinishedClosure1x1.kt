/*
 * Reacts to the end of playback according to the current looping mode, and does nothing unless the
 * screen state is Ready. OFF hands the exercise to markExerciseCompleted. ON only sends the
 * exercise result. MULTIPLE sends the result and also advances to the next exercise in a
 * progressJob, loading the exercise list first if the view model holds none.
 */
package com.dalrivan.speakly.feature.listeningexercise

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ListeningExerciseViewModelObserveExerciseFinishedClosure1x1(
    private val viewModel: ListeningExerciseViewModel
): FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        val currentState = viewModel.mutableScreenState.value
        if (currentState !is LeScreenState.Ready) return

        val currentExercise = currentState.exercise

        // In MULTIPLE mode, the result-sending coroutine and the advance job are launched
        // separately, so nothing here fixes which of them finishes first.
        when (currentState.loopingMode) {
            LoopingMode.OFF -> {
                viewModel.markExerciseCompleted(currentExercise)
            }
            LoopingMode.ON -> {
                viewModel.viewModelScope.launch(
                    block = ListeningExerciseViewModelSendExerciseResultClosure(viewModel, currentExercise)
                )
            }
            LoopingMode.MULTIPLE -> {
                viewModel.viewModelScope.launch(
                    block = ListeningExerciseViewModelSendExerciseResultClosure(viewModel, currentExercise)
                )

                // Cancelling the previous progressJob before replacing it leaves at most one
                // advance running from these launches.
                viewModel.progressJob?.cancel()
                viewModel.progressJob = viewModel.viewModelScope.launch {
                    if (viewModel.exercises.isNotEmpty()) {
                        viewModel.findAndPlayNext(currentExercise)
                    } else {
                        // If no settings are returned, the job ends without loading exercises or
                        // playing anything.
                        val settings = viewModel.userRepository.fetchSettings() ?: return@launch
                        // Every Success emission replaces the cached list and calls
                        // findAndPlayNext again. Error and Loading emissions are ignored.
                        viewModel.studyRepository.loadListeningExercises(settings.id)
                            .collect { resource ->
                                if (resource is Resource.Success) {
                                    viewModel.exercises = resource.data
                                    viewModel.findAndPlayNext(currentExercise)
                                }
                            }
                    }
                }
            }
        }
    }
}
