/*
 * Stops the engine's recorder. It finishes with NO_SOUND while soundDetectedAt is still
 * Long.MAX_VALUE and with NORMAL otherwise.
 */
package com.dalrivan.speakly.core.audioutils.vr

import kotlinx.coroutines.CoroutineScope

internal class VoiceRecognitionEngineStopRecordingClosure3(val engine: VoiceRecognitionEngine) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(engine.recorder) {
            log("stopRecording public")
            // No sound was ever detected while recording
            if (soundDetectedAt == Long.MAX_VALUE) {
                finish(VoiceRecorder.FinishState.NO_SOUND)
            } else {
                finish(VoiceRecorder.FinishState.NORMAL)
            }
        }
    }
}
