/*
 * Handles the learning-focus continue action. It stores the chosen mode and starts a card-mode
 * update in the background. It calls onChangeChoice when needed, hides the learning-focus state,
 * and then runs onComplete once while the first-day goal is still due.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LearningFocusDelegateImplOnLearningFocusContinueClickClosure1x1(
    private val impl: LearningFocusDelegateImpl,
    private val choice: LearningFocusChoice,
    private val scope: CoroutineScope,
    private val state: StudyAreaState,
    private val onChangeChoice: suspend () -> Unit,
    private val onComplete: suspend () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        impl.feature.setChoice(choice)

        val multipleChoice = choice == LearningFocusChoice.MULTIPLE_CHOICE
        // This is launched in scope rather than awaited, so invoke goes on while the card-mode
        // update may still be running.
        scope.launch { SwitchWritingCards(impl, multipleChoice).run() }

        val learningFocusCase = (impl.visibilityState.value as? LearningFocusState.Visible)?.case
        // A Hidden state gives a null case and takes the else branch. onChangeChoice is skipped
        // only when the card was initially rendered and, for ChangeChoice, the two choices are
        // also equal.
        when (learningFocusCase) {
            LearningFocusCase.ChangeChoice -> {
                if (state.initialChoice != state.newChoice) {
                    onChangeChoice()
                } else {
                    if (!state.isCardInitiallyRendered) {
                        onChangeChoice()
                    }
                }
            }
            else -> {
                if (!state.isCardInitiallyRendered) {
                    onChangeChoice()
                }
            }
        }

        impl.visibilityState.emit(LearningFocusState.Hidden)

        // Only while the first-day goal guidance is still due does onComplete run, once.
        if (!impl.feature.shouldShowFirstDayGoal()) return

        onComplete()

        // The flag is cleared only after onComplete returns, so an exception from onComplete
        // leaves the flag set.
        impl.feature.setShouldShowFirstDayGoal(false)
    }
}
