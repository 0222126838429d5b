/*
 * Applies a new learning focus choice: it stores the choice in the learning focus feature, shows
 * it in the ui state with card preferences loading, then asks the repository to update card modes
 * and collects the result.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice
import kotlinx.coroutines.CoroutineScope

internal class StudySettingsViewModelOnLearningFocusDoneClosure1x1(
    private val viewModel: StudySettingsViewModel,
    private val choice: LearningFocusChoice
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.learningFocusFeature.setChoice(choice)
        // True for TYPING and COMBINED, false only for MULTIPLE_CHOICE.
        val isSpeakCardSelected = choice != LearningFocusChoice.MULTIPLE_CHOICE
        val state = viewModel.uiStateFlow.value
        viewModel.uiStateFlow.value = state.copy(
            learningFocusChoice = choice,
            cardPreferencesLoading = true
        )
        val startTime = System.currentTimeMillis()
        // Write cards get the opposite, so TYPING sends false; the speak argument negates the flag
        // read before this update.
        viewModel.userRepository.updateCardModes(
            isWriteCardsEnabled = !isSpeakCardSelected,
            isSpeakCardsEnabled = !state.isSpeakCardsEnabled
        ).collect(StudySettingsViewModelOnLearningFocusDoneClosure1x1x1(startTime, viewModel, isSpeakCardSelected))
    }
}
