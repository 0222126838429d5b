package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the state as it is now, so the command sent matches whatever value the toggle has already
 * set.
 */
internal class ListeningViewModelTogglePracticeClosure(private val viewModel: ListeningViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.practiceModeState.value == PracticeMode.ON) {
            viewModel.serviceCommandsImpl.emit("practice_on")
        } else {
            viewModel.serviceCommandsImpl.emit("practice_off")
        }
    }
}
