/*
 * Lists what the callback reports: recorder lifecycle signals, a recorder warning, recognition
 * start and failure, the match result, and two outcomes that allow another attempt or end the
 * step.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult

sealed class VoiceRecognitionEvent {
    data object OnRecordingStarted : VoiceRecognitionEvent() {
        override fun toString() = "OnRecordingStarted"
    }

    data object OnRecordingFinished : VoiceRecognitionEvent() {
        override fun toString() = "OnRecordingFinished"
    }

    data object OnRecorderVoiceStarted : VoiceRecognitionEvent() {
        override fun toString() = "OnRecorderVoiceStarted"
    }

    data class OnRecorderWarning(
        val warning: VoiceRecorder.Warning
    ) : VoiceRecognitionEvent()

    data object OnRecognizingStarted : VoiceRecognitionEvent() {
        override fun toString() = "OnRecognizingStarted"
    }

    data object OnRecognizingError : VoiceRecognitionEvent() {
        override fun toString() = "OnRecognizingError"
    }

    data class OnMatchResult(
        val vrMatchResult: VrMatchResult
    ) : VoiceRecognitionEvent()

    /**
     * attemptsLeft stays 3 for recording or recognizing failures until a mismatch lowers the
     * count.
     */
    data class GoToAnotherAttempt(
        val reason: VrIncorrectReason,
        val attemptsLeft: Int
    ) : VoiceRecognitionEvent()

    /**
     * Sent both after a matching result and when a failure finds zero attempts left.
     */
    data object GoToEnd : VoiceRecognitionEvent() {
        override fun toString() = "GoToEnd"
    }
}
