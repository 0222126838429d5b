/*
 * Collects the repository's study area data stream into the view model's collector and turns any
 * failure into an error card.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnStudyAreaErrorClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.studyAreaRepository.observeStudyAreaData()
                .collect(StudyAreaViewModelOnStudyAreaErrorClosure1x1(viewModel))
        } catch (e: Throwable) {
            // Cancellation is rethrown before the error handling so that stopping the scope does
            // not show the error card.
            if (e is CancellationException) throw e
            e.printStackTrace()
            viewModel.emitStudyAreaCard(StudyAreaCard.ErrorCard)
        }
    }
}
