/*
 * Handles a user-journey result: a success whose points just crossed the daily goal emits a
 * completion, any other success emits a plain event, and a non-success result emits nothing.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.UserJourney

internal class ListeningExerciseViewModelSendExerciseResultClosure1x1x1(
        private val viewModel: ListeningExerciseViewModel
) : suspend (Resource<UserJourney>) -> Unit {
    override suspend fun invoke(result: Resource<UserJourney>) {
        if (result is Resource.Success) {
            val goal = result.data.goal
            val points = result.data.dailyPoints
            // Goal is reached now, but was not before the last 10 points
            if (points >= goal && (points - 10) < goal) {
                viewModel.mutableCompletions.emit(Unit)
            } else {
                viewModel.mutableEvents.emit(Unit)
            }
        }
    }
}
