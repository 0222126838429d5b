/*
 * When run, emits the audio index fixed at construction onto the view model's info events.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ListeningViewModelOnAudioStartedClosure(
    private val viewModel: ListeningViewModel,
    private val audioIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._infoEvents.emit(audioIndex)
    }
}
