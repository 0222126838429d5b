/*
 * Watches audio player events. When audio finishes, the queue ends or the player errors, it
 * cancels the send job, clears the tracked text and shows playback stopped at position zero.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CommunityChatViewModelClosure3(
    private val viewModel: CommunityChatViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.audioPlayer.events().collect { event ->
            when (event) {
                is AudioPlayerEvent.AudioFinished,
                is AudioPlayerEvent.QueueFinished,
                is AudioPlayerEvent.PlayerError -> {
                    // Events for other audio than the one being played are ignored
                    val id = event.data?.tag
                    // A missing data or tag gives a null id, which counts as a match, so untagged
                    // end events still reset playback.
                    if (id != null && id != viewModel.initialText) return@collect
                    viewModel.sendJob?.cancel()
                    viewModel.sendJob = null
                    // Once this is null, any later event that carries a tag fails the match and is
                    // skipped, and only untagged events still get through.
                    viewModel.initialText = null
                    viewModel._uiState.update {
                        // Stops and rewinds to the start: position returns to 0.
                        it.copy(playback = it.playback.copy(isPlaying = false, positionMs = 0L))
                    }
                }

                else -> Unit
            }
        }
    }
}
