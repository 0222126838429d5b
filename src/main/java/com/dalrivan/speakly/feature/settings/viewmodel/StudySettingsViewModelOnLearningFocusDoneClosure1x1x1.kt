/*
 * Collects the result of a learning focus update and ends the card preferences loading state once
 * it succeeds or fails. Success and error both hold the update until at least 300 ms have passed
 * since startTime, for example waiting 180 ms when 120 ms have gone by. Success also writes
 * showLoading into isWriteCardsEnabled. Any other resource state changes nothing.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class StudySettingsViewModelOnLearningFocusDoneClosure1x1x1(
    private val startTime: Long,
    private val viewModel: StudySettingsViewModel,
    private val showLoading: Boolean
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        handleUpdateResource(value)
    }

    // Waits until at least 300 ms have passed since startTime before updating the state.
    private suspend fun handleUpdateResource(value: Resource<*>) {
        val uiStateFlow = viewModel.uiStateFlow
        when (value) {
            is Resource.Success -> {
                // A negative or zero wait never occurs, because delay runs only when under 300 ms
                // have passed.
                val elapsedTime = System.currentTimeMillis() - startTime
                if (elapsedTime < 300) {
                    delay(300 - elapsedTime)
                }
                uiStateFlow.value = uiStateFlow.value.copy(isWriteCardsEnabled = showLoading, cardPreferencesLoading = false)
            }
            is Resource.Error -> {
                val elapsedTime = System.currentTimeMillis() - startTime
                if (elapsedTime < 300) {
                    delay(300 - elapsedTime)
                }
                // On error only the loading flag is cleared; the card settings stay as they were.
                uiStateFlow.value = uiStateFlow.value.copy(cardPreferencesLoading = false)
            }
            else -> {}
        }
    }
}
