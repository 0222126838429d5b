/*
 * Collects AudioPlayerEvent values for ListeningViewModel and maps them onto its state. Loading
 * and start events go to onAudioStarted, a finished clip can end the session once the daily goal
 * is reached, and a finished queue stops playback, waits for more cards or restarts from the first
 * card in loop mode. It reads and clears the view model's suppressAutoAdvance flag, which pause,
 * shuffle and leaving set.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Reacts to player events: highlights the playing card, stops for the daily goal and restarts the loop. */
internal class ListeningViewModelCollectAudioEventsClosure1x1(
    private val viewModel: ListeningViewModel,
) : FlowCollector<AudioPlayerEvent> {

    override suspend fun emit(value: AudioPlayerEvent) {
        val loopMode = viewModel._loopMode
        val showDailyGoal = viewModel._showDailyGoal
        val isHighlighted = viewModel._isHighlighted
        val currentIndex = viewModel._currentIndex
        when (value) {
            is AudioPlayerEvent.LoadingStarted -> viewModel.onAudioStarted(value.data?.url ?: "")
            is AudioPlayerEvent.AudioStarted -> viewModel.onAudioStarted(value.data?.url ?: "")
            is AudioPlayerEvent.AudioFinished -> {
                viewModel.logEvent("LISTENING: onAudioFinished currentIndex=${currentIndex.value}")
                // Mirrors the goal check in onAudioStarted; whichever event arrives first clears
                // dailyGoalReached, so the goal stop runs once.
                if (viewModel.dailyGoalReached && viewModel.isAutoPlayAllowed) {
                    viewModel.dailyGoalReached = false
                    viewModel.suppressAutoAdvance = true
                    isHighlighted.value = false
                    currentIndex.value = -1
                    viewModel.stopPlaybackService()
                    showDailyGoal.value = true
                }
            }
            is AudioPlayerEvent.QueueFinished -> {
                // Computed before suppressAutoAdvance is cleared below, so a suppressed queue end
                // never restarts the loop.
                val restartLoop = loopMode.value == LoopMode.ON && !viewModel.suppressAutoAdvance
                isHighlighted.value = false
                currentIndex.value = -1
                if (viewModel.suppressAutoAdvance) {
                    viewModel.suppressAutoAdvance = false
                } else if (!showDailyGoal.value && !viewModel.dailyGoalReached) {
                    // With pages still unloaded, this only marks the queue as finished; with loop
                    // mode on and every page loaded, nothing stops here and the restart below
                    // runs.
                    if (!viewModel.allCardsLoaded) {
                        viewModel.queueFinishedPending = true
                    } else if (loopMode.value == LoopMode.OFF) {
                        viewModel.stopPlaybackService()
                        viewModel.viewModelScope.launch(block = ListeningViewModelOnQueueFinishedClosure(viewModel))
                    }
                }
                if (restartLoop) {
                    viewModel.logEvent("LISTENING: onLoopRestart → reset to index=0")
                    isHighlighted.value = true
                    // Highlights the first card right away; onAudioStarted corrects the index if
                    // the new queue actually starts at a later card.
                    currentIndex.value = 0
                    val queue = viewModel.buildQueue(0)
                    if (queue.isNotEmpty()) {
                        // Waits one second before restarting from the first card; an empty queue
                        // leaves playback stopped with the first card highlighted.
                        delay(1000L)
                        viewModel.audioPlayer.setQueue(queue)
                    }
                }
            }
            else -> Unit
        }
    }
}
