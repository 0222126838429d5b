/*
 * Models the three phases of a multiple-choice memorize card: before an answer, after a correct
 * answer, and after a wrong one. Each phase carries the correct answer index and a pronunciation
 * audio holder. It also keeps plain mutable flags that the top text closures read and set, so each
 * animation plays once even when the same closure is launched again. These flags are ordinary
 * fields, not snapshot state, so changing one does not by itself cause recomposition. Each phase
 * writes its own equals, hashCode and toString, and these include the flags, so a state's equality
 * and hash change as its animations run.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * The shared properties are open so each subclass can redeclare them as its own constructor
 * properties. Initial builds its own pronunciation holder, while the revealed phases take one from
 * the caller, which lets an existing audio state be passed into the new phase.
 */
@Stable
sealed class MultipleChoiceMemorizeCardState(
    open val correctAnswerIndex: Int,
    open val pronunciationState: MutableState<AudioState>
) {
    /**
     * The unanswered phase. Each new Initial gets its own holder set to AudioState.Undefined. That
     * holder is left out of equals, hashCode and toString.
     */
    class Initial(
        override val correctAnswerIndex: Int
    ) : MultipleChoiceMemorizeCardState(
        correctAnswerIndex = correctAnswerIndex,
        pronunciationState = mutableStateOf(AudioState.Undefined)
    ) {
        /**
         * Starts false, so the first run of the default top text closure plays the automatic
         * fade-in, hold and fade-out, setting this flag before it starts.
         */
        var hasTopTextDefaultAutoAnimated = false
        /**
         * Starts true, so the click replay in MultipleChoiceMemorizeCardTopTextDefaultClosure2x1
         * does nothing until this flag is set back to false.
         */
        var hasTopTextDefaultOnClickAnimated = true
        /**
         * True while no click replay is running. The replay closure sets it false before fading in
         * and true only after the fade-out completes, so it stays false if the replay is cancelled
         * partway.
         */
        var hasTopTextDefaultFinishedAnimation = true

        /**
         * Compares the three flags and the index but not pronunciationState. Two Initial objects
         * with equal fields are therefore equal even though each has its own audio holder.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Initial) return false

            if (hasTopTextDefaultAutoAnimated != other.hasTopTextDefaultAutoAnimated) return false
            if (hasTopTextDefaultOnClickAnimated != other.hasTopTextDefaultOnClickAnimated) return false
            if (hasTopTextDefaultFinishedAnimation != other.hasTopTextDefaultFinishedAnimation) return false
            if (correctAnswerIndex != other.correctAnswerIndex) return false

            return true
        }

        /**
         * Combines the same four fields as equals, using a multiply-by-31 chain. Booleans hash to
         * 1231 for true and 1237 for false. For flags false, true, true and index 2 the steps are
         * 1237, then 39578, then 1228149, then 38072621. The flags are mutable, so the hash
         * changes after an animation sets one.
         */
        override fun hashCode(): Int {
            var result = hasTopTextDefaultAutoAnimated.hashCode()
            result = 31 * result + hasTopTextDefaultOnClickAnimated.hashCode()
            result = 31 * result + hasTopTextDefaultFinishedAnimation.hashCode()
            result = 31 * result + correctAnswerIndex.hashCode()
            return result
        }

        override fun toString(): String {
            return "Initial(" +
                    "hasTopTextDefaultAutoAnimated=$hasTopTextDefaultAutoAnimated, " +
                    "hasTopTextDefaultOnClickAnimated=$hasTopTextDefaultOnClickAnimated, " +
                    "hasTopTextDefaultFinishedAnimation=$hasTopTextDefaultFinishedAnimation, " +
                    "correctAnswerIndex=$correctAnswerIndex)"
        }
    }

    /**
     * The phase after a correct answer. Every flag starts false, so each reveal animation is still
     * pending when the state is created.
     */
    class CorrectRevealed(
        override val correctAnswerIndex: Int,
        override val pronunciationState: MutableState<AudioState>
    ) : MultipleChoiceMemorizeCardState(correctAnswerIndex, pronunciationState) {
        /**
         * Each flag marks one reveal animation as already played. Code that plays the animation
         * sets the flag before running it, as the default top text closure does with
         * hasTopTextDefaultFadeOutAnimated, so a relaunch skips it.
         */
        var hasCorrectBackgroundAnimated: Boolean = false
        var hasTopTextDefaultFadeOutAnimated = false
        var hasCogHeadIconFadeOutAnimated = false
        var hasCorrectAnswerBadgeFadeInAnimated: Boolean = false
        var hasAudioButtonAnimated: Boolean = false
        var hasGrammarButtonAnimated: Boolean = false
        var hasFavouriteButtonAnimated: Boolean = false
        var hasNextButtonAnimated: Boolean = false
        /**
         * Records a click on the next button rather than an animation, but takes part in equality
         * and hashing like the flags.
         */
        var hasNextClicked: Boolean = false

        /**
         * Compares the index, all nine booleans and the pronunciation holder. The order matches
         * hashCode, so equal objects produce the same hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CorrectRevealed) return false

            if (correctAnswerIndex != other.correctAnswerIndex) return false
            if (hasCorrectBackgroundAnimated != other.hasCorrectBackgroundAnimated) return false
            if (hasTopTextDefaultFadeOutAnimated != other.hasTopTextDefaultFadeOutAnimated) return false
            if (hasCogHeadIconFadeOutAnimated != other.hasCogHeadIconFadeOutAnimated) return false
            if (hasCorrectAnswerBadgeFadeInAnimated != other.hasCorrectAnswerBadgeFadeInAnimated) return false
            if (hasAudioButtonAnimated != other.hasAudioButtonAnimated) return false
            if (hasGrammarButtonAnimated != other.hasGrammarButtonAnimated) return false
            if (hasFavouriteButtonAnimated != other.hasFavouriteButtonAnimated) return false
            if (hasNextButtonAnimated != other.hasNextButtonAnimated) return false
            // Compares the MutableState holders themselves rather than reading their current
            // AudioState values.
            if (pronunciationState != other.pronunciationState) return false
            if (hasNextClicked != other.hasNextClicked) return false

            return true
        }

        /**
         * Hashes the same eleven fields that equals compares, folding each with 31 times the
         * running result.
         */
        override fun hashCode(): Int {
            var result = correctAnswerIndex.hashCode()
            result = 31 * result + hasCorrectBackgroundAnimated.hashCode()
            result = 31 * result + hasTopTextDefaultFadeOutAnimated.hashCode()
            result = 31 * result + hasCogHeadIconFadeOutAnimated.hashCode()
            result = 31 * result + hasCorrectAnswerBadgeFadeInAnimated.hashCode()
            result = 31 * result + hasAudioButtonAnimated.hashCode()
            result = 31 * result + hasGrammarButtonAnimated.hashCode()
            result = 31 * result + hasFavouriteButtonAnimated.hashCode()
            result = 31 * result + hasNextButtonAnimated.hashCode()
            result = 31 * result + pronunciationState.hashCode()
            result = 31 * result + hasNextClicked.hashCode()
            return result
        }

        /**
         * Includes the pronunciation holder through its own toString, unlike Initial, which omits
         * it.
         */
        override fun toString(): String {
            return "CorrectRevealed(" +
                    "correctAnswerIndex=$correctAnswerIndex, " +
                    "hasCorrectBackgroundAnimated=$hasCorrectBackgroundAnimated, " +
                    "hasTopTextDefaultFadeOutAnimated=$hasTopTextDefaultFadeOutAnimated, " +
                    "hasCogHeadIconFadeOutAnimated=$hasCogHeadIconFadeOutAnimated, " +
                    "hasCorrectAnswerBadgeFadeInAnimated=$hasCorrectAnswerBadgeFadeInAnimated, " +
                    "hasAudioButtonAnimated=$hasAudioButtonAnimated, " +
                    "hasGrammarButtonAnimated=$hasGrammarButtonAnimated, " +
                    "hasFavouriteButtonAnimated=$hasFavouriteButtonAnimated, " +
                    "hasNextButtonAnimated=$hasNextButtonAnimated, " +
                    "pronunciationState=$pronunciationState, " +
                    "hasNextClicked=$hasNextClicked)"
        }
    }

    /**
     * The phase after a wrong answer. It also stores incorrectAnswerIndex, and nothing here checks
     * that it differs from correctAnswerIndex.
     */
    class IncorrectRevealed(
        override val correctAnswerIndex: Int,
        val incorrectAnswerIndex: Int,
        override val pronunciationState: MutableState<AudioState>
    ) : MultipleChoiceMemorizeCardState(correctAnswerIndex, pronunciationState) {
        /**
         * The default top text closure sets this and fades the text out over 150 ms here, against
         * 300 ms in CorrectRevealed.
         */
        var hasTopTextDefaultFadeOutAnimated: Boolean = false
        /**
         * The incorrect top text closure fades in on its first run when this is false. Once it is
         * set, later runs snap straight to full alpha.
         */
        var hasTopTextIncorrectFadeInAnimated: Boolean = false
        var hasCorrectBackgroundAnimated: Boolean = false
        var hasIncorrectBackgroundAnimated: Boolean = false
        var hasIncorrectAnswerBadgeFadeInAnimated: Boolean = false
        var hasFlameIconAnimated: Boolean = false
        var hasAudioButtonAnimated: Boolean = false
        var hasGrammarButtonAnimated: Boolean = false
        var hasFavouriteButtonAnimated: Boolean = false
        var hasNextButtonAnimated: Boolean = false
        var hasNextClicked: Boolean = false

        /**
         * Compares both indices, all eleven booleans and the pronunciation holder. The last is
         * compared as an object, not by its current value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IncorrectRevealed) return false

            if (correctAnswerIndex != other.correctAnswerIndex) return false
            if (incorrectAnswerIndex != other.incorrectAnswerIndex) return false
            if (hasTopTextDefaultFadeOutAnimated != other.hasTopTextDefaultFadeOutAnimated) return false
            if (hasTopTextIncorrectFadeInAnimated != other.hasTopTextIncorrectFadeInAnimated) return false
            if (hasCorrectBackgroundAnimated != other.hasCorrectBackgroundAnimated) return false
            if (hasIncorrectBackgroundAnimated != other.hasIncorrectBackgroundAnimated) return false
            if (hasIncorrectAnswerBadgeFadeInAnimated != other.hasIncorrectAnswerBadgeFadeInAnimated) return false
            if (hasFlameIconAnimated != other.hasFlameIconAnimated) return false
            if (hasAudioButtonAnimated != other.hasAudioButtonAnimated) return false
            if (hasGrammarButtonAnimated != other.hasGrammarButtonAnimated) return false
            if (hasFavouriteButtonAnimated != other.hasFavouriteButtonAnimated) return false
            if (hasNextButtonAnimated != other.hasNextButtonAnimated) return false
            if (pronunciationState != other.pronunciationState) return false
            if (hasNextClicked != other.hasNextClicked) return false

            return true
        }

        /**
         * Hashes the same fourteen fields as equals, in the same order.
         */
        override fun hashCode(): Int {
            var result = correctAnswerIndex.hashCode()
            result = 31 * result + incorrectAnswerIndex.hashCode()
            result = 31 * result + hasTopTextDefaultFadeOutAnimated.hashCode()
            result = 31 * result + hasTopTextIncorrectFadeInAnimated.hashCode()
            result = 31 * result + hasCorrectBackgroundAnimated.hashCode()
            result = 31 * result + hasIncorrectBackgroundAnimated.hashCode()
            result = 31 * result + hasIncorrectAnswerBadgeFadeInAnimated.hashCode()
            result = 31 * result + hasFlameIconAnimated.hashCode()
            result = 31 * result + hasAudioButtonAnimated.hashCode()
            result = 31 * result + hasGrammarButtonAnimated.hashCode()
            result = 31 * result + hasFavouriteButtonAnimated.hashCode()
            result = 31 * result + hasNextButtonAnimated.hashCode()
            result = 31 * result + pronunciationState.hashCode()
            result = 31 * result + hasNextClicked.hashCode()
            return result
        }

        /**
         * Lists both indices, every flag and the pronunciation holder.
         */
        override fun toString(): String {
            return "IncorrectRevealed(" +
                    "correctAnswerIndex=$correctAnswerIndex, " +
                    "incorrectAnswerIndex=$incorrectAnswerIndex, " +
                    "hasTopTextDefaultFadeOutAnimated=$hasTopTextDefaultFadeOutAnimated, " +
                    "hasTopTextIncorrectFadeInAnimated=$hasTopTextIncorrectFadeInAnimated, " +
                    "hasCorrectBackgroundAnimated=$hasCorrectBackgroundAnimated, " +
                    "hasIncorrectBackgroundAnimated=$hasIncorrectBackgroundAnimated, " +
                    "hasIncorrectAnswerBadgeFadeInAnimated=$hasIncorrectAnswerBadgeFadeInAnimated, " +
                    "hasFlameIconAnimated=$hasFlameIconAnimated, " +
                    "hasAudioButtonAnimated=$hasAudioButtonAnimated, " +
                    "hasGrammarButtonAnimated=$hasGrammarButtonAnimated, " +
                    "hasFavouriteButtonAnimated=$hasFavouriteButtonAnimated, " +
                    "hasNextButtonAnimated=$hasNextButtonAnimated, " +
                    "pronunciationState=$pronunciationState, " +
                    "hasNextClicked=$hasNextClicked)"
        }
    }
}
