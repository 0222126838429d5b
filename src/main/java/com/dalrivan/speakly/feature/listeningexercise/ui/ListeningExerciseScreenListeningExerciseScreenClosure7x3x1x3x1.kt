/*
 * Sends ListeningExerciseService.requestStop with the view model's context, then navigates to
 * Explore, so the stop request precedes leaving the screen.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService

internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x1x3x1(
    private val viewModel: ListeningExerciseViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            ListeningExerciseService.requestStop(context)
            navigator.navigateToExplore()
        }
    }
}
