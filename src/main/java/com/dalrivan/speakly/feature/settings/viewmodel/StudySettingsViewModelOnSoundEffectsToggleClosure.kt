/*
 * Flips the sound effects flag from the ui state, persists it to the DataStore under the view
 * model's key, then mirrors it into the ui state.
 */
package com.dalrivan.speakly.feature.settings.viewmodel

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class StudySettingsViewModelOnSoundEffectsToggleClosure(
    private val viewModel: StudySettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextValue = !viewModel.uiStateFlow.value.isSoundEffectsEnabled
        viewModel.dataStore.edit { it[StudySettingsViewModel.soundEffectsKey] = nextValue }
        // Runs only after edit returns, so a failed write leaves the ui state unchanged.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isSoundEffectsEnabled = nextValue)
    }
}
