/*
 * Turns playback service commands into view-model state: Pause saves the current card index and
 * stops highlighting, and Play rebuilds the audio queue from that index and resumes. pendingIndex
 * carries the index between them, with -1 meaning no index is saved.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.wordbank.service.ServiceCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for ServiceCommand events emitted from ListeningPlaybackService.
 */
internal class ServiceCommandCollector(
    private val viewModel: ListeningViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ServiceCommand> {
    override suspend fun emit(value: ServiceCommand) {
        val command = value
        val playbackState = viewModel._isHighlighted
        val _currentIndex = viewModel._currentIndex
        when (command) {
            ServiceCommand.Pause -> {
                // Remember the current index and stop playback
                viewModel.pendingIndex = _currentIndex.value.toInt()
                scope.logEvent("LISTENING: ServiceCommand.Pause → pausedAtIndex=${viewModel.pendingIndex}")
                viewModel.suppressAutoAdvance = true
                playbackState.value = false
            }

            ServiceCommand.Play -> {
                // Rebuild the queue from the paused index
                val resumeFrom = viewModel.pendingIndex.takeIf { it >= 0 } ?: 0
                scope.logEvent("LISTENING: ServiceCommand.Play → resumeFrom=$resumeFrom pausedAtIndex=${viewModel.pendingIndex}")
                viewModel.pendingIndex = -1
                val queue = viewModel.buildQueue(resumeFrom)
                // On an empty queue nothing plays, although pendingIndex has already been cleared.
                if (queue.isNotEmpty()) {
                    val firstPlayableUrl = queue.first().url
                    // Maps the queue's first URL back to a card by pronunciation; if no card
                    // matches, the current index stays as it was.
                    val cardIndex = viewModel._cards.value.indexOfFirst { card ->
                        card.pronunciation == firstPlayableUrl
                    }
                    if (cardIndex >= 0) {
                        _currentIndex.value = cardIndex
                    }
                    playbackState.value = true
                    viewModel.audioPlayer.setQueue(queue)
                }
            }
        }
    }
}
