/*
 * For TryAgain or EndOfStep, replays the line at the step's conversationIndex: index is set to
 * that position and its audio goes to play2 with true, as the BotSpeaks handler does; other states
 * do nothing.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.feature.livesituation.PracticeState
import com.dalrivan.speakly.feature.livesituation.Step
import kotlinx.coroutines.CoroutineScope

internal class LsPracticeContentLsPracticeContentClosure4x1(
    private val practiceState: PracticeState,
    private val step: Step,
    private val player: AudioPlayer,
    private val situation: LiveSituationFull,
    private val index: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (practiceState is PracticeState.TryAgain || practiceState is PracticeState.EndOfStep) {
            // A conversationIndex of 3 marks and plays conversation[3]; it has to be a valid
            // position in conversation, or the next line throws.
            index.intValue = step.conversationIndex.toInt()
            val audioUrl = situation.conversation[step.conversationIndex.toInt()].audioUrl
            player.play2(audioUrl, true)
        }
    }
}
