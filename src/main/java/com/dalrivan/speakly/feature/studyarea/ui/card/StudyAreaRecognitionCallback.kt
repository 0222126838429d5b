package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecognitionEngine
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult

/**
 * Voice recognition callback that moves the speak card through its states.
 */
class StudyAreaRecognitionCallback(
    private val audioPlayer: AudioPlayer,
    private val resultState: MutableState<SpeakCardState>,
    private val currentState: MutableState<SpeakCardState>,
    private val soundPlayer: SoundPlayer,
    private val onSuccess: () -> Unit
) : VoiceRecognitionEngine.Callback() {

    /**
     * Shows success when the speech matches, otherwise the next incorrect-attempt state.
     */
    public override fun onMatchResult(vrMatchResult: VrMatchResult) {
        val previousState: SpeakCardState?
        val matchedTextParts = vrMatchResult.matchedTextParts

        logEvent("STATE-TRANSITION: onMatchResult called, vrMatchResult: $vrMatchResult")
        logEvent("STATE-TRANSITION: currentState before = ${this.resultState.value::class.simpleName}")

        // The sound plays before the state changes, on both the mismatch and the match path.
        if (!vrMatchResult.speechMatchesText) {
            this.soundPlayer.play(Sound.ANSWER_INCORRECT)
            val currentState = this.resultState.value
            // The attempt count is read only from the display state frozen inside Analyzing. From
            // any other state, the count restarts at the first attempt.
            previousState = if (currentState is SpeakCardState.Analyzing) {
                currentState.frozenDisplayState
            } else {
                null
            }
            logEvent("STATE-TRANSITION: Speech doesn't match, previousState = ${previousState?.let { it::class.simpleName } ?: "null"}")

            // Speech doesn't match, show error state
            // If previous was an error state, move on to the next attempt
            val state: SpeakCardState = when (previousState) {
                is SpeakCardState.IncorrectSecondAttempt -> {
                    logEvent("STATE-TRANSITION: Previous was IncorrectSecondAttempt, transitioning to IncorrectThirdAttempt")
                    SpeakCardState.IncorrectThirdAttempt(matchedTextParts)
                }
                is SpeakCardState.IncorrectFirstAttempt -> {
                    logEvent("STATE-TRANSITION: Previous was IncorrectFirstAttempt, transitioning to IncorrectSecondAttempt")
                    SpeakCardState.IncorrectSecondAttempt(matchedTextParts)
                }
                else -> {
                    logEvent("STATE-TRANSITION: First incorrect attempt, transitioning to IncorrectFirstAttempt")
                    SpeakCardState.IncorrectFirstAttempt(matchedTextParts)
                }
            }
            // The state is set only after the next attempt has been chosen, so the when above sees
            // the state from before this result.
            this.resultState.value = state
            logEvent("STATE-TRANSITION: New state set to ${state::class.simpleName}, pronunciationState = ${state.audioState.value}")

        } else {
            this.soundPlayer.play(Sound.ANSWER_CORRECT)
            logEvent("STATE-TRANSITION: Speech matches, transitioning to Success")
            // Success is set before onSuccess runs, so the callback sees the success state already
            // in place.
            this.resultState.value = SpeakCardState.Success()
            this.onSuccess()
        }
    }

    /**
     * Plays the incorrect sound and reports that no sound could be identified.
     */
    public override fun onRecordingStopped() {
        this.soundPlayer.play(Sound.ANSWER_INCORRECT)
        // The current display state is kept inside the new state, so the card can still show it.
        this.resultState.value = SpeakCardState.CouldNotIdentifySound(frozenDisplayState = this.currentState.value)
    }

    /**
     * Switches to the analyzing state.
     */
    public override fun onVoiceStopped() {
        // This frozen state is what onMatchResult later reads to count incorrect attempts.
        this.resultState.value =
                SpeakCardState.Analyzing(frozenDisplayState = this.currentState.value)
    }

    /**
     * Asks the user to speak louder.
     */
    public override fun onNoSoundWarning() {
        when (VoiceRecorder.Warning.NO_SOUND) {
            VoiceRecorder.Warning.NO_SOUND ->
                this.resultState.value =
                        SpeakCardState.SpeakLouder(frozenDisplayState = this.currentState.value)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reports that no sound could be identified for some finish states.
     */
    public override fun onRecordingFinished(finishState: VoiceRecorder.FinishState) {
        // Finish states with any other ordinal leave the card state unchanged. Reordering the
        // FinishState enum changes which states land here.
        when (finishState.ordinal) {
            1, 3, 5 -> {
                this.soundPlayer.play(Sound.ANSWER_INCORRECT)
                this.resultState.value = SpeakCardState.CouldNotIdentifySound(frozenDisplayState = this.currentState.value)
            }
        }
    }

    /**
     * Pauses the audio player and switches to the listening state.
     */
    public override fun onRecordingStarted() {
        logEvent("before listening")
        // The player is paused before the Listening state is set.
        this.audioPlayer.pause()
        this.resultState.value = SpeakCardState.Listening(frozenDisplayState = this.currentState.value)
    }
}
