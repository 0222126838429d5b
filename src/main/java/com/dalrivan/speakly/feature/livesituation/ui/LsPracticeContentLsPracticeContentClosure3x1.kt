/*
 * When the captured practice state is BotSpeaks, picks the bot's line for the given step,
 * publishes its position through index and starts its audio; any other state leaves both
 * untouched.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.feature.livesituation.PracticeState
import com.dalrivan.speakly.feature.livesituation.Step
import kotlinx.coroutines.CoroutineScope

internal class LsPracticeContentLsPracticeContentClosure3x1(
    private val practiceState: PracticeState,
    private val step: Step,
    private val player: AudioPlayer,
    private val situation: LiveSituationFull,
    private val index: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (practiceState is PracticeState.BotSpeaks) {
            // The bot's line is at index 0 for the first step and 2 otherwise
            val stepIndex = if (step == Step.FIRST) 0 else 2
            // index is written before play2 starts, so the line is marked as its audio begins; for
            // example, a step other than FIRST sets 2 and plays conversation[2].
            index.intValue = stepIndex
            // conversation needs at least stepIndex + 1 entries, or this access throws.
            val audioUrl = situation.conversation[stepIndex].audioUrl
            player.play2(audioUrl, true)
        }
    }
}
