/*
 * Starts the study area. If study is blocked, it opens the paywall, navigates back and stops.
 * Otherwise it collects the repository's study area flow. Loading and error emissions become
 * loading and error cards. A success with a finished exercise becomes an end card holding that
 * exercise and its content. Any other success fills studyAreaState, may turn on the soft nudge,
 * and renders a study card only while the learning focus is hidden.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.StudyStatus
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.studyarea.model.ExerciseData
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelLoadInitialDataClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returning here means the study area flow is never collected while study is blocked.
        if (viewModel.isStudyBlocked()) {
            viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
            viewModel.navigator.navigateBack()
            return
        }

        // collect suspends until the flow completes, so every later emission is handled here as
        // well, not just the first.
        viewModel.studyAreaRepository
            .observeStudyAreaData()
            .collect { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        viewModel.emitStudyAreaCard(StudyAreaCard.LoadingCard)
                    }

                    is Resource.Error -> {
                        resource.throwable.printStackTrace()
                        viewModel.emitStudyAreaCard(StudyAreaCard.ErrorCard)
                    }

                    is Resource.Success ->
                        if (resource.data.exercise?.studyStatus == StudyStatus.FINISH) {
                            // A finished exercise ends the study area
                            viewModel.emitStudyAreaCard(
                                StudyAreaCard.End(
                                    ExerciseData(
                                        exercise = resource.data.exercise!!,
                                        exerciseContent = resource.data.exerciseContent,
                                    )
                                )
                            )
                        } else {
                            scope.logEvent("got study area resource success: " + resource.data)

                            // Initialise state
                            viewModel.studyAreaState.apply {
                                currentExerciseData = resource.data
                                currentCardId = resource.data.exercise?.sentence?.id

                                // A success that reaches this branch must carry an exercise, since
                                // a null one makes these !! calls throw.
                                points = resource.data.exercise!!.userMotivation.dailyPoints
                                words = resource.data.exercise!!.userMotivation.progressWordsAllTime

                                symbols = resource.data.symbols
                                settings = resource.data.settings
                            }

                            resource.data.exercise!!.userMotivation.run {
                                // With a goal of 30, 30 or more daily points emit true and 29 emit
                                // nothing. This closure never sets the state back to false.
                                if (dailyPoints >= dailyGoal) {
                                    viewModel.softNudgeShownState.emit(true)
                                }
                            }

                            // When the learning focus is not hidden, the state above is still
                            // updated but this emission renders no card.
                            if (viewModel.learningFocusState.value is LearningFocusState.Hidden) {
                                viewModel.renderStudyCard2()
                            }
                        }

                    else -> Unit
                }
            }
    }
}
