/*
 * Defines the speak card's state hierarchy, each state carrying its own animation flags and audio
 * state. Initial and NotRevealed are singletons. The later steps are classes, and each new
 * instance starts with every flag false and the audio state Undefined. The waiting and skipped
 * states point back to another state, and the incorrect states carry the matched text parts.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Where a speak card stands between the first show, listening, analysing and the result. Each
 * state instance remembers which of its one-shot animations have already run (the has… flags), so
 * recomposition does not replay them. The waiting states keep the state shown before them
 * (frozenDisplayState), so the card keeps drawing it and the next attempt can be counted.
 */
sealed class SpeakCardState {
    /**
     * Every flag starts false and is a plain var, not Compose state, so setting one does not
     * recompose the card. It only changes what the next composition reads.
     */
    var hasAnalyzingTextFadeInAnimated = false
    var hasAnalyzingTextFadeOutAnimated = false
    var hasAudioButtonAnimated = false
    var hasAudioButtonFadeInAnimated = false
    var hasAudioButtonFadeOutAnimated = false
    var hasContinueButtonFadeInAnimated = false
    var hasCorrectAnswerBadgeFadeInAnimated = false
    var hasCouldNotIdentifySoundTextFadeInAnimated = false
    var hasCouldNotIdentifySoundTextFadeOutAnimated = false
    var hasDividerFadeOutAnimated = false
    var hasFavouriteButtonAnimated = false
    var hasFavouriteButtonFadeInAnimated = false
    var hasFirstRevealBottomPanelFadeInAnimated = false
    var hasHintPhraseFadeInAnimated = false
    var hasHintTextFadeInAnimated = false
    var hasHintTextFadeOutAnimated = false
    var hasIncorrectFirstAttemptTextFadeOutAnimated = false
    var hasIncorrectSecondAttemptTextFadeOutAnimated = false
    var hasIncorrectTextFadeInAnimated = false
    var hasInitialPhraseFadeOutAnimated = false
    var hasInstructionsTextFadeOutAnimated = false
    var hasListeningTextFadeInAnimated = false
    var hasListeningTextFadeOutAnimated = false
    var hasMicIconAnimated = false
    var hasProgressBarFadeOutAnimated = false
    var hasPronunciationPlayed = false
    var hasRevealAllFadeInAnimated = false
    var hasRevealAllFadeOutAnimated = false
    var hasRevealMoreFadeOutAnimated = false
    var hasSpeakLouderTextFadeInAnimated = false
    var hasSpeakLouderTextFadeOutAnimated = false
    var hasSpeechBubbleFadeOutAnimated = false
    var hasSuccessInstructionTextFadeInAnimated = false
    var hasTapToContinueFadeOutAnimated = false
    var hasTimeToSpeakTextFadeInAnimated = false
    var hasTimeToSpeakTextFadeOutAnimated = false
    var hasTopTextFadeOutAnimated = false

    /** The pronunciation's playback state, which the card's audio button shows. */
    val audioState: MutableState<AudioState> = mutableStateOf(AudioState.Undefined)

    /**
     * As singletons, Initial and NotRevealed share one set of flags and one audio state for the
     * whole process, so a flag set on them stays set whenever they are shown again.
     */
    object Initial : SpeakCardState()
    object NotRevealed : SpeakCardState()
    class FirstReveal : SpeakCardState() {
        var hidesSpeakingText = false
        var hidesBubble = false
    }
    class SecondReveal : SpeakCardState()
    class ThirdReveal : SpeakCardState()
    /**
     * returnState is only another name for frozenDisplayState, which is null when no earlier state
     * was given.
     */
    class Listening(val frozenDisplayState: SpeakCardState? = null) : SpeakCardState() {
        var isRecording = false
        var isHighlighting = false
        val returnState: SpeakCardState? get() = frozenDisplayState
    }
    class SpeakLouder(val frozenDisplayState: SpeakCardState? = null) : SpeakCardState()
    class Analyzing(val frozenDisplayState: SpeakCardState? = null) : SpeakCardState() {
        var showAnalyzingText = true
    }
    class CouldNotIdentifySound(val frozenDisplayState: SpeakCardState? = null) : SpeakCardState()
    /**
     * The three incorrect states have the same shape: the matched text parts, isPhraseCorrect
     * defaulting to false, and a subtitle that shows until showSubtitle is cleared.
     */
    class IncorrectFirstAttempt(val matchedTextParts: List<String>, val isPhraseCorrect: Boolean = false) : SpeakCardState() {
        var showSubtitle = true
    }
    class IncorrectSecondAttempt(val matchedTextParts: List<String>, val isPhraseCorrect: Boolean = false) : SpeakCardState() {
        var showSubtitle = true
    }
    class IncorrectThirdAttempt(val matchedTextParts: List<String>, val isPhraseCorrect: Boolean = false) : SpeakCardState() {
        var showSubtitle = true
    }
    /**
     * Success starts with the correct-answer badge shown and the robot greeting hidden.
     */
    class Success : SpeakCardState() {
        var showRobotGreeting = false
        var showCorrectAnswerBadge = true
    }
    /**
     * Skipped has no default for previousState, so every caller must pass one, though it may be
     * null.
     */
    class Skipped(val previousState: SpeakCardState?) : SpeakCardState()
}
