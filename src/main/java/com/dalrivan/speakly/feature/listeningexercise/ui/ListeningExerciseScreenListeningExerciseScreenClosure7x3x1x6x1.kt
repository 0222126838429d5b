/*
 * Opens the info dialog by copying the current Ready state with showInfoDialog true. The handler
 * that sets the flag back to false closes it again.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel

internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x1x6x1(
    private val viewModel: ListeningExerciseViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            mutableScreenState.value.let {
                // If the screen is not Ready, the flag is not set and no dialog appears.
                if (it is LeScreenState.Ready) {
                    mutableScreenState.value = it.copy(showInfoDialog = true)
                }
            }
        }
    }
}
