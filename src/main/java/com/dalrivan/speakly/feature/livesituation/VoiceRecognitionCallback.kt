/*
 * Turns VoiceRecognitionEngine callbacks into VoiceRecognitionEvent values sent to one lambda.
 * After each failure it decides whether another attempt is allowed. A per-instance counter starts
 * at 3, and only a non-matching result decrements it. Recording and recognizing failures report
 * the current count without using one up.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult

class VoiceRecognitionCallback(private val callback: (VoiceRecognitionEvent) -> Unit) :
    VoiceRecognitionEngine.Callback() {

    /**
     * Nothing here resets the counter, so each instance covers one run of attempts.
     */
    private var attemptsLeft = 3

    override fun onVoiceStarted() {
        callback(VoiceRecognitionEvent.OnRecorderVoiceStarted)
    }

    override fun onNoSoundWarning() {
        callback(VoiceRecognitionEvent.OnRecorderWarning(VoiceRecorder.Warning.NO_SOUND))
    }

    override fun onVoiceStopped() {
        callback(VoiceRecognitionEvent.OnRecognizingStarted)
    }

    override fun onMatchResult(result: VrMatchResult) {
        // OnMatchResult is always sent before the follow-up event, so listeners see the result
        // first.
        callback(VoiceRecognitionEvent.OnMatchResult(result))
        if (result.speechMatchesText) {
            callback(VoiceRecognitionEvent.GoToEnd)
        } else {
            // Decrementing first means the mismatches go 3→2 then 2→1, each giving
            // GoToAnotherAttempt, and 1→0 gives GoToEnd.
            attemptsLeft--
            handleIncorrectReason(VrIncorrectReason.MatchError)
        }
    }

    override fun onRecordingStarted() {
        callback(VoiceRecognitionEvent.OnRecordingStarted)
    }

    override fun onRecordingStopped() {
        callback(VoiceRecognitionEvent.OnRecognizingError)
        handleIncorrectReason(VrIncorrectReason.RecognizingError)
    }

    override fun onRecordingFinished(state: VoiceRecorder.FinishState) {
        callback(VoiceRecognitionEvent.OnRecordingFinished)
        when (state) {
            // Only these three finish states count as failures; any other state sends just
            // OnRecordingFinished.
            VoiceRecorder.FinishState.NO_SOUND,
            VoiceRecorder.FinishState.TIMEOUT,
            VoiceRecorder.FinishState.ERROR,
            -> handleIncorrectReason(VrIncorrectReason.RecordingError(state))
            else -> {
                // no op
            }
        }
    }

    private fun handleIncorrectReason(reason: VrIncorrectReason) {
        val attemptsLeft = attemptsLeft
        if (attemptsLeft == 0) {
            callback(VoiceRecognitionEvent.GoToEnd)
        } else {
            callback(VoiceRecognitionEvent.GoToAnotherAttempt(reason, attemptsLeft))
        }
    }
}
