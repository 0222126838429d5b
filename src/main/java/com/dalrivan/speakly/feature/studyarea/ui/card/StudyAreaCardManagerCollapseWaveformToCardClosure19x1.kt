package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the recognition engine's timings and attaches the speak card callback.
 */
internal class StudyAreaCardManagerCollapseWaveformToCardClosure19x1(
    private val recognitionEngine: VoiceRecognitionEngine,
    private val audioPlayer: AudioPlayer,
    private val pronunciationState: MutableState<SpeakCardState>,
    private val resultState: MutableState<SpeakCardState>,
    private val soundPlayer: SoundPlayer,
    private val onSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * All three timings are set before the callback is attached. Each run of this closure resets
     * them and replaces any earlier callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Configure recorder timings and the recognition callback
        // That is 10 seconds.
        this.recognitionEngine.recorder.maxDuration = 10000L
        // That is 2 seconds.
        this.recognitionEngine.recorder.silenceTimeoutMs = 2000L
        this.recognitionEngine.stopDelayMs = 200L

        // The engine's pronunciation holder becomes the callback's resultState, the one it writes.
        // The other holder becomes currentState, the one it reads and freezes.
        this.recognitionEngine.callback =
                StudyAreaRecognitionCallback(
                        audioPlayer = this.audioPlayer,
                        resultState = this.pronunciationState,
                        currentState = this.resultState,
                        soundPlayer = this.soundPlayer,
                        onSuccess = this.onSuccess
                )
    }
}
