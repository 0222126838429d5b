/*
 * Runs the write card's collection of player events and restores audio-related state when that
 * collection stops. Events from the player flow go through a WriteCardAudioCollector built with
 * the same state, data and scope. Collection can end by completion, by exception or by coroutine
 * cancellation. In each case the finally block sets playback speed back to 1 and puts both buttons
 * of the then-current state back to idle and unclicked.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import kotlinx.coroutines.CoroutineScope

// Main player collection logic
class WriteCardPlayerEventsCollector(
    private val player: AudioPlayer,
    private val state: MutableState<WriteCardState>,
    private val data: WriteCardData,
) {
    /**
     * Suspends for as long as the event flow is collected. The scope passed in is used only for
     * logging, both here and inside the collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The collector keeps nothing between events beyond its constructor arguments, since
            // all card state lives in the shared MutableState, so a new instance per call is
            // enough.
            player.events().collect(
                WriteCardAudioCollector(
                    state = state,
                    scope = scope,
                    data = data
                )
            )
        } finally {
            // Speed is reset before the card state is checked, so it goes back to 1 even in
            // Listening or any state not matched below.
            player.setPlaybackSpeed(1f)
            // Reset audio states and clicked flags if state is Write, Checking, WriteAgain, or Success
            when (val currentState = state.value) {
                is WriteCardState.Write -> {
                    // Only the holders of the state object current when collection stopped are
                    // reset. A state object replaced earlier keeps whatever values it had.
                    scope.logEvent("WriteCard: finally block - resetting audio states and clicked flags for Write state")
                    currentState.repeatAudioState.value = AudioState.AudioIdle
                    currentState.slowAudioState.value = AudioState.AudioIdle
                    currentState.repeatButtonClicked.value = false
                    currentState.slowButtonClicked.value = false
                }

                is WriteCardState.Checking -> {
                    scope.logEvent("WriteCard: finally block - resetting audio states and clicked flags for Checking state")
                    currentState.repeatAudioState.value = AudioState.AudioIdle
                    currentState.slowAudioState.value = AudioState.AudioIdle
                    currentState.repeatButtonClicked.value = false
                    currentState.slowButtonClicked.value = false
                }

                is WriteCardState.WriteAgain -> {
                    scope.logEvent("WriteCard: finally block - resetting audio states and clicked flags for WriteAgain state")
                    currentState.repeatAudioState.value = AudioState.AudioIdle
                    currentState.slowAudioState.value = AudioState.AudioIdle
                    currentState.repeatButtonClicked.value = false
                    currentState.slowButtonClicked.value = false
                }

                is WriteCardState.Success -> {
                    scope.logEvent("WriteCard: finally block - resetting audio states and clicked flags for Success state")
                    currentState.repeatAudioState.value = AudioState.AudioIdle
                    currentState.slowAudioState.value = AudioState.AudioIdle
                    currentState.repeatButtonClicked.value = false
                    currentState.slowButtonClicked.value = false
                }

                else -> {}
            }
        }
    }
}
