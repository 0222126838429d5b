package com.dalrivan.speakly.feature.leveltest.ui.card

import androidx.compose.runtime.DisposableEffectResult
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer

/**
 * Disposal result for a disposable effect: when the effect leaves composition or its keys change,
 * playback on the captured player is paused.
 */
class LevelTestMultipleChoiceCardLevelTestMultipleChoiceCardLambdaInlinedOnDisposeClosure12x0x1(
    private val audioPlayer: AudioPlayer
) : DisposableEffectResult {
    override fun dispose() {
        audioPlayer.pause()
    }
}
