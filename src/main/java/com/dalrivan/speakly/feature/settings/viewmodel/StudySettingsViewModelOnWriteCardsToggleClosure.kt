/*
 * Toggles write cards: it sets cardPreferencesLoading, calls updateCardModes with the stored write
 * flag and the negated speak flag, and collects the result with a WriteCardsCollector that records
 * the negated write flag on success.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class StudySettingsViewModelOnWriteCardsToggleClosure(
    private val viewModel: StudySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiStateFlow.value
        viewModel.uiStateFlow.value = state.copy(cardPreferencesLoading = true)
        // Timing starts here so the collector's 300 ms minimum also covers the repository call.
        val startTime = System.currentTimeMillis()
        val writeCards = state.isWriteCardsEnabled
        viewModel.userRepository.updateCardModes(
            isWriteCardsEnabled = writeCards,
            isSpeakCardsEnabled = !state.isSpeakCardsEnabled
        ).collect(
            WriteCardsCollector(
                startTime = startTime,
                viewModel = viewModel,
                writeCards = !writeCards
            )
        )
    }
}
