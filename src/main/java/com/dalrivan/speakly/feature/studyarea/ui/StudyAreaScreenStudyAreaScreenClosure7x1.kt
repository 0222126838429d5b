/*
 * Turns each unlocked-study-item event from the view model into an in-app message by writing an
 * InAppMessageData into the shared state. Each of the three event kinds brings its own heading
 * text, color set and click action, and every message uses the item's title as its second text.
 * Closing any message sets the state back to null. A newer event overwrites whatever the state
 * held, so only the latest message is kept and earlier ones are not queued.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.theme.InAppMessagesColors
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure7x1(
    private val viewModel: StudyAreaViewModel,
    private val liveSituationText: String,
    private val listeningExerciseText: String,
    private val musicRecommendationText: String,
    private val state: MutableState<InAppMessageData?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends this coroutine until the flow ends or the coroutine is cancelled,
        // handling events one at a time in emission order.
        viewModel.studyItemEventsFlow.collect { event ->
            when (event) {
                is StudyAreaViewModel.UnlockedStudyItemEvent.NewLiveSituation -> {
                    // Clicking reports only the situation id and leaves the state as it is, so the
                    // message stays until it is closed or replaced by a later event.
                    val itemSelected: () -> Unit = {
                        viewModel.onNewLiveSituationSelected(event.liveSituation.id)
                    }
                    // Null is the state's "no message" value; the same close action is built in
                    // every branch.
                    val onClose: () -> Unit = { state.value = null }
                    // Live situations use the secondary color set; the positional arguments below
                    // are background, icon background, icon tint, title, subtitle and close-icon
                    // tint, in that order.
                    val colors = InAppMessagesColors.secondaryMessageColors
                    state.value = InAppMessageData(
                        liveSituationText,
                        event.liveSituation.title,
                        colors.backgroundColor,
                        colors.iconBackgroundColor,
                        colors.iconTintColor,
                        colors.titleColor,
                        colors.subtitleColor,
                        colors.closeIconTintColor,
                        onMessageClick = itemSelected,
                        onCloseClick = onClose,
                    )
                }

                is StudyAreaViewModel.UnlockedStudyItemEvent.NewListeningExercise -> {
                    // The whole exercise object is passed, not just an id, and the click does not
                    // clear the message either.
                    val itemSelected: () -> Unit =
                        {
                            viewModel.onNewListeningExerciseSelected(
                                exercise = event.listeningExercise,
                            )
                        }
                    val onClose: () -> Unit = { state.value = null }
                    // Listening exercises use the default color set, in the same argument order as
                    // above.
                    val colors = InAppMessagesColors.defaultMessageColors
                    state.value = InAppMessageData(
                        listeningExerciseText,
                        event.listeningExercise.title,
                        colors.backgroundColor,
                        colors.iconBackgroundColor,
                        colors.iconTintColor,
                        colors.titleColor,
                        colors.subtitleColor,
                        colors.closeIconTintColor,
                        onMessageClick = itemSelected,
                        onCloseClick = onClose,
                    )
                }

                is StudyAreaViewModel.UnlockedStudyItemEvent.NewMusicRecommendation -> {
                    // Only this branch's click also dismisses the message; it sends no item data,
                    // so the view model must already know which recommendation is meant.
                    val itemSelected: () -> Unit = {
                        viewModel.selectMusicRecommendation()
                        state.value = null
                    }
                    val onClose: () -> Unit = { state.value = null }
                    // Music recommendations use the tertiary color set.
                    val colors = InAppMessagesColors.tertiaryMessageColors
                    state.value = InAppMessageData(
                        musicRecommendationText,
                        event.musicRecommendation.title,
                        colors.backgroundColor,
                        colors.iconBackgroundColor,
                        colors.iconTintColor,
                        colors.titleColor,
                        colors.subtitleColor,
                        colors.closeIconTintColor,
                        onMessageClick = itemSelected,
                        onCloseClick = onClose,
                    )
                }
            }
        }
    }
}
