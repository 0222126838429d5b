/*
 * Handles audio player events for the practice screen. When a finished track is the bot's line for
 * the current step, it reports that the bot has finished speaking. On finish, error or end of
 * queue it resets the shared audio counter to -1, and it ignores every other event.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.feature.livesituation.PracticeState
import com.dalrivan.speakly.feature.livesituation.Step

import kotlinx.coroutines.flow.FlowCollector

internal class LsPracticeContentLsPracticeContentClosure2x1x1(
    val liveSituation: LiveSituationFull,
    val onBotAudioFinished: () -> Unit,
    val practiceState: State<PracticeState>,
    val pendingAudioCount: MutableIntState,
) : FlowCollector<AudioPlayerEvent> {
    override suspend fun emit(value: AudioPlayerEvent) {
        when (value) {
            is AudioPlayerEvent.AudioFinished -> {
                val s = practiceState.value
                if (s is PracticeState.BotSpeaks) {
                    // Step FIRST expects conversation entry 0 and any other step expects entry 2,
                    // so the conversation needs at least three entries outside FIRST; a finished
                    // track with another URL or a null URL does not end the bot turn.
                    val botUrl = if (s.step == Step.FIRST) {
                        liveSituation.conversation[0].audioUrl
                    } else {
                        liveSituation.conversation[2].audioUrl
                    }
                    if (value.data?.url == botUrl) onBotAudioFinished()
                }
                pendingAudioCount.intValue = -1
            }

            is AudioPlayerEvent.PlayerError -> {
                // On error the callback fires whichever track failed, as long as the state is
                // BotSpeaks.
                if (practiceState.value is PracticeState.BotSpeaks) onBotAudioFinished()
                pendingAudioCount.intValue = -1
            }

            is AudioPlayerEvent.QueueFinished -> {
                pendingAudioCount.intValue = -1
            }

            else -> {}
        }
    }
}
