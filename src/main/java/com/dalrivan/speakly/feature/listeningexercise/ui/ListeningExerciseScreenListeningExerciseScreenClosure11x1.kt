/*
 * Restarts a finished exercise by writing a reset Ready state into the view model's
 * mutableScreenState and then starting URL playback of the exercise audio. In any other state
 * subclass, nothing happens.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState

internal class ListeningExerciseScreenListeningExerciseScreenClosure11x1(
    private val viewModel: ListeningExerciseViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            mutableScreenState.value.let {
                if (it is LeScreenState.Ready) {
                    // Bumping scrollToTopTrigger gives the UI a new value to react to even when
                    // the other fields match, e.g. 3 becomes 4.
                    mutableScreenState.value = it.copy(
                        isFinished = false,
                        showFinishDialog = false,
                        scrollToTopTrigger = it.scrollToTopTrigger + 1
                    )
                }
            }
            // Restart playback of the exercise audio at the current speed
            val state = mutableScreenState.value
            // The state is read again after the reset, so playback starts only while the screen is
            // still Ready.
            if (state is LeScreenState.Ready) {
                // autoPlayNext is set before playback starts, so the flag is already in place when
                // the service begins.
                autoPlayNext = true
                ListeningExerciseService.startUrlPlayback(
                    context,
                    state.exercise.audioUrl,
                    ListeningExerciseServiceState.playbackSpeedFlowReadOnly.value.speed
                )
            }
        }
    }
}
