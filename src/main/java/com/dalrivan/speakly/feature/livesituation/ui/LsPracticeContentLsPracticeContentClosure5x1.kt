/*
 * Stops playback and clears the highlight when the state is Recording or Analyzing, and leaves
 * both alone for every other state.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.feature.livesituation.PracticeState
import kotlinx.coroutines.CoroutineScope

internal class LsPracticeContentLsPracticeContentClosure5x1(
    private val practiceState: PracticeState,
    private val player: AudioPlayer,
    private val index: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While recording or analyzing, player.stop() is called and the highlight is set to -1.
        if (practiceState is PracticeState.Recording || practiceState is PracticeState.Analyzing) {
            player.stop()
            // -1 is never a valid conversation position, unlike the values the other handlers
            // write, so no line is marked.
            index.intValue = -1
        }
    }
}
