/*
 * Defines the events that VoiceRecognitionCallback hands to its listener. Objects are plain status
 * signals, and classes carry data: a match result, a recorder warning, or the reason and remaining
 * count for another attempt.
 */
package com.dalrivan.speakly.features.liveSituation.viewModel

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult

sealed class VoiceRecognitionEvent {
    object OnRecorderVoiceStarted : VoiceRecognitionEvent()
    object OnRecordingStarted : VoiceRecognitionEvent()
    object OnRecognizingStarted : VoiceRecognitionEvent()

    object OnRecordingFinished : VoiceRecognitionEvent()
    object OnRecognizingError : VoiceRecognitionEvent()
    class OnMatchResult(val vrMatchResult: VrMatchResult) : VoiceRecognitionEvent()

    class OnRecorderWarning(val warning: VoiceRecorder.Warning) : VoiceRecognitionEvent()

    class GoToAnotherAttempt(
        val reason : VrIncorrectReason,
        val attemptsLeft : Int
    ) : VoiceRecognitionEvent()

    object GoToEnd : VoiceRecognitionEvent()
}
