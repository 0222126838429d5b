/*
 * Calls viewModel.loadExercise and makes no other change to the state.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel

internal class ListeningExerciseScreenListeningExerciseScreenClosure7x2x1x1x1(
    private val viewModel: ListeningExerciseViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadExercise()
    }
}
