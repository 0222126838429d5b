/*
 * Collects every event the audio player emits, handing each one to a
 * LsPracticeContentLsPracticeContentClosure2x1x1 built from the situation, completion callback,
 * practice state and index, and stays suspended while that collection runs.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.feature.livesituation.PracticeState
import kotlinx.coroutines.CoroutineScope

internal class LsPracticeContentLsPracticeContentClosure2x1(
    private val player: AudioPlayer,
    private val situation: LiveSituationFull,
    private val onComplete: () -> Unit,
    private val state: State<PracticeState>,
    private val index: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; state is passed as the State holder rather than its value, so
     * a later read gets the value current at that moment.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        player.events().collect(
            LsPracticeContentLsPracticeContentClosure2x1x1(
                situation,
                onComplete,
                state,
                index
            )
        )
    }
}
