/*
 * Requests the next exercise once the current one is done: it copies the current exercise into
 * ExerciseData, rolls a memorize card type to choose a label, then collects the repository stream
 * for the sentence, label and answer result. The shared running flag blocks overlapping requests
 * and is cleared by any emission other than Idle or Loading.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.studyarea.model.ExerciseData
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelSendExerciseResultAndGetNextExerciseClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val studyAreaState = viewModel.studyAreaState
        // Returns at once while an earlier request is still being collected.
        if (studyAreaState.isNextCardRequestRunning) return

        // Current exercise data and its exercise must be set; a null throws.
        val exercise = viewModel.studyAreaState.currentExerciseData!!.let {
            ExerciseData(exercise = it.exercise!!, exerciseContent = it.exerciseContent)
        }

        val card = viewModel.rollMemorizeCardType(exercise)

        // For example, a SpeakCard roll sends SpeakCard; any unlisted card type sends an empty
        // label.
        val details = when (card) {
            is StudyAreaCard.InfoCard -> "Info"
            is StudyAreaCard.TypingMemorizeCard -> "Memorize"
            is StudyAreaCard.MultipleChoiceMemorizeCard -> "MultipleChoiceMemorize"
            is StudyAreaCard.NewWordCard -> "NewWord"
            is StudyAreaCard.SpeakCard -> "SpeakCard"
            is StudyAreaCard.End -> "EndCard"
            else -> ""
        }

        viewModel.studyAreaState.isNextCardRequestRunning = true
        viewModel.studyAreaRepository.observeSentenceByStep(
            viewModel.studyAreaState.currentExerciseData!!.exercise!!.sentence!!.id,
            details, viewModel.studyAreaState.currentExerciseData!!.exercise!!.exerciseStatus.isAnswerCorrect
        ).collect {
            when (it) {
                Resource.Idle, Resource.Loading -> {}
                else -> {
                    viewModel.studyAreaState.isNextCardRequestRunning = false
                }
            }
            when (it) {
                is Resource.Loading -> {
                    viewModel.emitStudyAreaCard(StudyAreaCard.LoadingCard)
                }
                is Resource.Success -> {
                    // Success hands the new data on with no skip event.
                    viewModel.onNextExerciseSuccess(incomingExerciseData = it.data, StudyAreaViewModel.SkipEvent.None)
                }
                is Resource.Error -> {
                    viewModel.emitStudyAreaCard(StudyAreaCard.ErrorCard)
                }
                else -> {}
            }
        }
    }
}
