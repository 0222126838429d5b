/*
 * Sends ListeningExerciseService.requestStop with the view model's context, then calls
 * navigateBack, so the stop request goes out before the screen is popped.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService

internal class ListeningExerciseScreenListeningExerciseScreenClosure7x3x1x1x1(
    private val viewModel: ListeningExerciseViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            ListeningExerciseService.requestStop(context)
            navigator.navigateBack()
        }
    }
}
