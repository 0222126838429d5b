/*
 * Names why an attempt failed: a recorder finish state, a recognition failure or a non-matching
 * result.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder

sealed class VrIncorrectReason {
    /**
     * The callback builds this only with NO_SOUND, TIMEOUT or ERROR.
     */
    data class RecordingError(val state: VoiceRecorder.FinishState) : VrIncorrectReason()
    data object RecognizingError : VrIncorrectReason() {
        override fun toString() = "RecognizingError"
    }

    data object MatchError : VrIncorrectReason() {
        override fun toString() = "MatchError"
    }
}
