package com.dalrivan.speakly.feature.livesituation

import androidx.compose.runtime.DisposableEffectResult

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer

/**
 * When the effect leaves composition, the player is told to pause playback.
 */
class LiveSituationScreenLiveSituationScreenLambdaInlinedOnDisposeClosure2x0x1(val player: AudioPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.pause()
    }
}
