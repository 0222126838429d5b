/*
 * Describes where a practice exercise stands, as a closed set of immutable states. Every one of
 * the eight variants carries the current Step. Some also carry the data that state needs: answer
 * words, a conversation item, a recorder warning, a recognition match result or the retry details.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklymodel.SentenceData

sealed class PracticeState {
    /**
     * Declared on the base class so callers can read the step without matching on the subtype.
     */
    abstract val step: Step

    data class Answer(
        override val step: Step,
        val reveal: RevealState,
        val conversationItem: LiveSituationFull.ConversationItem,
        val answerWords: List<SentenceData.Word>
    ) : PracticeState()

    data class EndOfExercise(
        override val step: Step
    ) : PracticeState()

    /**
     * matchResult is nullable, so this state can exist without any recognition result.
     */
    data class EndOfStep(
        override val step: Step,
        val answerWords: List<SentenceData.Word>,
        val isSkipped: Boolean,
        val matchResult: VrMatchResult?
    ) : PracticeState()

    /**
     * reason and attemptsLeft have the same types as the fields of
     * VoiceRecognitionEvent.GoToAnotherAttempt.
     */
    data class TryAgain(
        override val step: Step,
        val reason: VrIncorrectReason,
        val attemptsLeft: Int,
        val matchResult: VrMatchResult?
    ) : PracticeState()

    data class PreviewInput(
        override val step: Step,
        val conversationItem: LiveSituationFull.ConversationItem
    ) : PracticeState()

    data class BotSpeaks(
        override val step: Step
    ) : PracticeState()

    /**
     * In the callback, the only warning reported through OnRecorderWarning is NO_SOUND.
     */
    data class Recording(
        override val step: Step,
        val warning: VoiceRecorder.Warning?
    ) : PracticeState()

    data class Analyzing(
        override val step: Step
    ) : PracticeState()
}
