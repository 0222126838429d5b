/*
 * Reads the view model's current practice mode and emits a matching command to commandEvents:
 * "practice_on" for PracticeMode.ON, and "practice_off" for any other value.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ListeningViewModelTogglePracticeClosure(private val viewModel: ListeningViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel._practiceMode.value == PracticeMode.ON) {
            viewModel.commandEvents.emit("practice_on")
        } else {
            viewModel.commandEvents.emit("practice_off")
        }
    }
}
