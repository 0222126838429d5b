/*
 * Ends the loading state of a card-mode update: on a Success or Error it clears
 * cardPreferencesLoading in the view model's ui state, and a Success also stores the speak-cards
 * value passed in. The state is written no sooner than 300 ms after startTime.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class SpeakCardsCollector(
    private val startTime: Long,
    private val viewModel: StudySettingsViewModel,
    private val speakCards: Boolean
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Only a final result ends the loading state; other emissions are ignored
        if (value !is Resource.Success && value !is Resource.Error) return
        val state = viewModel.uiStateFlow
        val endTime = System.currentTimeMillis()
        val elapsedMs = endTime - startTime
        val minimumShimmerMs = 300L
        if (elapsedMs < minimumShimmerMs) {
            // A result at 120 ms waits another 180 ms; at 300 ms or later there is no wait.
            delay(minimumShimmerMs - elapsedMs)
        }
        when (value) {
            is Resource.Success -> {
                state.value = state.value.copy(isSpeakCardsEnabled = speakCards, cardPreferencesLoading = false)
            }
            is Resource.Error -> {
                state.value = state.value.copy(cardPreferencesLoading = false)
            }
            else -> Unit
        }
    }
}
