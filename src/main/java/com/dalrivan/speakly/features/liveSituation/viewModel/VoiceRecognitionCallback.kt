/*
 * Turns the voice recognition engine's callbacks into VoiceRecognitionEvent values for a single
 * listener and keeps the attempt count for one phrase. Each callback first forwards a plain status
 * event. Match results and recording failures then add a decision, either GoToEnd or
 * GoToAnotherAttempt. Only a failed match uses up an attempt; recognizer and recorder failures
 * report the current count unchanged.
 */
package com.dalrivan.speakly.features.liveSituation.viewModel

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult

class VoiceRecognitionCallback(
    private val listener : (VoiceRecognitionEvent) -> Unit
) : VoiceRecognitionEngine.Callback() {

    private fun dispatchGoToEnd(){
        listener(VoiceRecognitionEvent.GoToEnd)
    }

    /**
     * Starts at 3 and only a mismatch in onMatchResult lowers it. Successive mismatches leave 2,
     * then 1, then 0, and the third mismatch ends with GoToEnd instead of another attempt.
     */
    private var remainingAttempts = 3

    private fun dispatchIncorrect(reason : VrIncorrectReason){
        if(remainingAttempts == 0){
            // all attempts done
            listener.invoke(VoiceRecognitionEvent.GoToEnd)
        } else{
            listener.invoke(VoiceRecognitionEvent.GoToAnotherAttempt(
                reason,
                remainingAttempts
            ))
        }
    }

    override fun onMatchResult(vrMatchResult: VrMatchResult) {
        listener(VoiceRecognitionEvent.OnMatchResult(vrMatchResult = vrMatchResult))

        if(vrMatchResult.speechMatchesText) {
            // go to next
            dispatchGoToEnd()
        } else {
            // not matched
            remainingAttempts -= 1
            dispatchIncorrect(VrIncorrectReason.MatchError)
        }
    }

    override fun onRecordingStopped() {
        listener(VoiceRecognitionEvent.OnRecognizingError)
        dispatchIncorrect(VrIncorrectReason.RecognizingError)
    }

    override fun onVoiceStopped() {
        listener(VoiceRecognitionEvent.OnRecognizingStarted)
    }

    override fun onVoiceStarted() {
        listener(VoiceRecognitionEvent.OnRecorderVoiceStarted)
    }

    override fun onNoSoundWarning() {
        listener(VoiceRecognitionEvent.OnRecorderWarning(VoiceRecorder.Warning.NO_SOUND))
    }

    override fun onRecordingFinished(state: VoiceRecorder.FinishState) {
        listener(VoiceRecognitionEvent.OnRecordingFinished)
        // Only TIMEOUT, NO_SOUND and ERROR count as a failed attempt; any other finish state only
        // reports OnRecordingFinished.
        when(state){
            VoiceRecorder.FinishState.TIMEOUT,
            VoiceRecorder.FinishState.NO_SOUND,
            VoiceRecorder.FinishState.ERROR -> {
                dispatchIncorrect(VrIncorrectReason.RecordingError(state))
            }
            else -> {

            }
        }
    }

    override fun onRecordingStarted() {
        listener(VoiceRecognitionEvent.OnRecordingStarted)
    }


    companion object {

    }

}
