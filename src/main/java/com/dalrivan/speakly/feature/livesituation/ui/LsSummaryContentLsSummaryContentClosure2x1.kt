/*
 * Collects the audio player's event flow with collectLatest for as long as the calling coroutine
 * runs. Each event goes to a handler built from the situation, the playing flag and the
 * selected-index state. A newer event cancels the handling of the previous one.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Follows the audio player's events while the summary is shown.
internal class LsSummaryContentLsSummaryContentClosure2x1(
    private val audioPlayer: AudioPlayer,
    private val liveSituation: LiveSituationFull,
    private val isPlaying: MutableState<Boolean>,
    private val selectedIndexState: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        audioPlayer.events().collectLatest(
            LsSummaryContentLsSummaryContentClosure2x1x1(liveSituation, isPlaying, selectedIndexState)
        )
    }
}
