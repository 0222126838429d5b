/*
 * Observes the repository's study status for the current exercise's sentence and passes each
 * emitted resource, together with the skip event given at construction, to the view model's
 * handleResource; any failure other than cancellation shows the error card instead.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelOnSkipEventClosure(
    private val viewModel: StudyAreaViewModel,
    private val languageId: Int,
    private val skipEvent: StudyAreaViewModel.SkipEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.studyAreaRepository.observeStudyStatus(
                type = languageId,
                exerciseId = viewModel.studyAreaState.currentExerciseData!!.exercise!!.sentence!!.id,
            ).collect { resource ->
                viewModel.handleResource(resource, skipEvent)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without it, a cancelled collection
            // would be reported as an error card.
            throw e
        } catch (e: Throwable) {
            // Any other failure, including an uninitialized study state, shows the error card
            e.printStackTrace()
            viewModel.emitStudyAreaCard(StudyAreaCard.ErrorCard)
        }
    }
}
