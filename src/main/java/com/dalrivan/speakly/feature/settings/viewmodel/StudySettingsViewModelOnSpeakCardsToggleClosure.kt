/*
 * Toggles speak cards: it sets cardPreferencesLoading, calls updateCardModes with the negated
 * write flag and the stored speak flag, and collects the result with a SpeakCardsCollector that
 * records the negated speak flag on success.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudySettingsViewModelOnSpeakCardsToggleClosure(
    private val viewModel: StudySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiStateFlow.value
        viewModel.uiStateFlow.value = state.copy(cardPreferencesLoading = true)
        // Timing starts here so the collector's 300 ms minimum also covers the repository call.
        val startTime = System.currentTimeMillis()
        val speakCards = state.isSpeakCardsEnabled
        viewModel.userRepository.updateCardModes(
            isWriteCardsEnabled = !state.isWriteCardsEnabled,
            isSpeakCardsEnabled = speakCards
        ).collect(
            SpeakCardsCollector(
                startTime = startTime,
                viewModel = viewModel,
                speakCards = !speakCards
            )
        )
    }
}
