/*
 * Emits a fixed list of seven Point values into the view model's sentenceIdState when point data
 * is requested; nothing is fetched and the scope is unused.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.feature.studyarea.model.Point
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnPointsDataRequestedClosure(
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collectors receive the points in the order listed here.
        viewModel.sentenceIdState.emit(
            listOf(
                Point.MemCard.memCard,
                Point.WriteCard.writeCard,
                Point.SpeakCard.speakCard,
                Point.ListeningExercise.listeningExercise,
                Point.LiveSituation.liveSituation,
                Point.ReviewWords.reviewWords,
                Point.ListenSong.listenSong,
            )
        )
    }
}
