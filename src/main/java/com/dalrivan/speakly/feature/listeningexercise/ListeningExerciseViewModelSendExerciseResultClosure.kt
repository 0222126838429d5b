/*
 * Marks the exercise completed through StudyRepository and reacts to each state the returned flow
 * emits. On Success it refreshes the repository cache, broadcasts ClassroomReload and then follows
 * the user's notifications; on Error it reports the exercise id and error message to analytics;
 * other states are ignored.
 */
package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Sends the exercise result and, on success, triggers a classroom reload.
 */
internal class ListeningExerciseViewModelSendExerciseResultClosure(
    private val viewModel: ListeningExerciseViewModel,
    private val exercise: ListeningExerciseFull
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.studyRepository.markListeningExerciseCompleted(exercise.id).collect { state ->
            when (state) {
                is Resource.Success -> {
                    viewModel.studyRepository.refreshCache()
                    broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                    // collectLatest suspends here while the notifications flow keeps emitting, so
                    // further completion states wait until it ends; each new notification value
                    // cancels the handler still running for the previous one.
                    viewModel.userRepository.observeNotifications(true)
                        .collectLatest(ListeningExerciseViewModelSendExerciseResultClosure1x1x1(viewModel))
                }
                is Resource.Error -> {
                    viewModel.analytics.report(
                        message = "#LE sendResult FAILED exerciseId=${exercise.id}, error=${state.throwable.message}"
                    )
                }
                else -> {}
            }
        }
    }
}
