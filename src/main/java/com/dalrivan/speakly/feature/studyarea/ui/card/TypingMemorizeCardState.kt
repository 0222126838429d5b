/*
 * Defines the typing card's seven states as classes, so each new instance starts with its flags
 * false. Every state takes its audio state in its constructor rather than creating one, so the
 * same MutableState can be handed from one state to the next. Typed words, per-input correctness,
 * wrong words and background flags are plain mutable maps keyed by input.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState

/**
 * The typing card's states, with the members the card, its controls, closures and the card manager
 * use. Every state carries the card's audio indicator on; the typed words
 * are kept by input key ("input_0", ...). The flags record which animation has run for this state
 * object, so a card shown again does not replay it; `nextButtonState` is set once next has been
 * taken on a finished card.
 */
sealed class TypingMemorizeCardState {
    abstract val audioState: MutableState<AudioState>

    /**
     * Initial alone gives its typed-word map an empty default; every later state must be handed
     * one.
     */
    class Initial(
        override val audioState: MutableState<AudioState>,
        val inputTextsMap: MutableMap<String, String> = mutableMapOf(),
    ) : TypingMemorizeCardState() {
        var topTextAnimated = false
        var topTextFadePlayed = false
        var topTextFadedOut = false
    }

    /**
     * Checking has typed words but no correctness yet. Its background map defaults to empty, as in
     * every state that has one.
     */
    class Checking(
        override val audioState: MutableState<AudioState>,
        val inputTextsMap: MutableMap<String, String>,
        val hasBackgroundAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
    ) : TypingMemorizeCardState() {
        var topTextAnimated = false
        var topTextFadePlayed = false
        var topTextFadedOut = false
    }

    /**
     * Rechecking, WriteAgain, Success and OneMistake carry the same three maps: typed words,
     * correctness per input and the wrong words.
     */
    class Rechecking(
        override val audioState: MutableState<AudioState>,
        val inputTextsMap: MutableMap<String, String>,
        val correctInputTextsMap: MutableMap<String, Boolean>,
        val wrongInputTextsMap: MutableMap<String, String>,
        val hasBackgroundAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
    ) : TypingMemorizeCardState() {
        var topTextAnimated = false
        var topTextFadePlayed = false
        var topTextFadedOut = false
    }

    /**
     * The is…Hidden getters only mirror the animated flags, so once the diode or flame animation
     * is marked done, that element counts as hidden.
     */
    class WriteAgain(
        override val audioState: MutableState<AudioState>,
        val inputTextsMap: MutableMap<String, String>,
        val correctInputTextsMap: MutableMap<String, Boolean>,
        val wrongInputTextsMap: MutableMap<String, String>,
        val hasBackgroundAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
    ) : TypingMemorizeCardState() {
        var diodeAnimated = false
        var flameAnimated = false
        var topTextFadedOut = false
        val isDiodeHidden get() = diodeAnimated
        val isFlameHidden get() = flameAnimated
    }

    /**
     * Only Success carries isCorrect. isCheckShown mirrors checkIconAnimated, so the check counts
     * as shown once its animation is marked done.
     */
    class Success(
        override val audioState: MutableState<AudioState>,
        val inputTextsMap: MutableMap<String, String>,
        val correctInputTextsMap: MutableMap<String, Boolean>,
        val wrongInputTextsMap: MutableMap<String, String>,
        val isCorrect: Boolean,
        val hasBackgroundAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
    ) : TypingMemorizeCardState() {
        var checkIconAnimated = false
        var diodeAnimated = false
        var topTextFadedOut = false
        var nextButtonState = false
        val isCheckShown get() = checkIconAnimated
        val isDiodeHidden get() = diodeAnimated
    }

    /**
     * OneMistake has the same maps as Success but no isCorrect and no check-icon flag.
     */
    class OneMistake(
        override val audioState: MutableState<AudioState>,
        val inputTextsMap: MutableMap<String, String>,
        val correctInputTextsMap: MutableMap<String, Boolean>,
        val wrongInputTextsMap: MutableMap<String, String>,
        val hasBackgroundAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
    ) : TypingMemorizeCardState() {
        var diodeAnimated = false
        var flameAnimated = false
        var topTextFadedOut = false
        var nextButtonState = false
        val isDiodeHidden get() = diodeAnimated
        val isFlameHidden get() = flameAnimated
    }

    /**
     * Skipped keeps a typed-word map but no correctness maps. isMessageShown mirrors
     * topMessageAnimated.
     */
    class Skipped(
        override val audioState: MutableState<AudioState>,
        val inputTextsMap: MutableMap<String, String>,
    ) : TypingMemorizeCardState() {
        var diodeAnimated = false
        var flameAnimated = false
        var topMessageAnimated = false
        var topTextFadedOut = false
        var nextButtonState = false
        val isDiodeHidden get() = diodeAnimated
        val isFlameHidden get() = flameAnimated
        val isMessageShown get() = topMessageAnimated
    }
}
