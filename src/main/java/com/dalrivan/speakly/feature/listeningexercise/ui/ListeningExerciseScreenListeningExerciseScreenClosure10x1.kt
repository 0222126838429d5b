/*
 * Sends ListeningExerciseService.requestStop with the view model's context, then navigates to the
 * classroom, so the stop request always goes out before the screen is left.
 */
package com.dalrivan.speakly.feature.listeningexercise.ui

import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService

internal class ListeningExerciseScreenListeningExerciseScreenClosure10x1(
    private val viewModel: ListeningExerciseViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            // The view model supplies both the context for the service call and the navigator.
            ListeningExerciseService.requestStop(context)
            navigator.navigateToClassroom()
        }
    }
}
