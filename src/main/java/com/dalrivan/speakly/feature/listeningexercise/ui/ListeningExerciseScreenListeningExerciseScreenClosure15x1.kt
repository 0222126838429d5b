/*
 * Hides the info dialog by copying the current Ready state with showInfoDialog false. It undoes
 * the change made by the handler that sets showInfoDialog to true.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.LeScreenState
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel

internal class ListeningExerciseScreenListeningExerciseScreenClosure15x1(
    private val viewModel: ListeningExerciseViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            mutableScreenState.value.let {
                // For any state other than Ready, the state is left untouched.
                if (it is LeScreenState.Ready) {
                    mutableScreenState.value = it.copy(showInfoDialog = false)
                }
            }
        }
    }
}
