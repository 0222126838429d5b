/*
 * Models the writing exercise on a study card as a closed set of states, so Compose code can
 * handle them exhaustively in a `when`. Two data-free singletons sit beside four classes. Each of
 * the four owns its own set of snapshot-backed holders for the repeat and slow audio players and
 * their button clicks, created fresh with every instance. The other fields hold the typed inputs
 * and per-key flag maps, all keyed by String. Each class writes its own equals, hashCode and
 * toString over every field, holders included.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

@Stable
sealed class WriteCardState {
    /**
     * Initial and Listening carry no data, so each is one shared instance, and a `when` check on
     * them works by identity.
     */
    object Initial : WriteCardState()
    object Listening : WriteCardState()

    /**
     * Write takes no constructor arguments, so every new Write starts with both audio holders at
     * AudioIdle and both click flags false. Creating a new Write resets the audio controls.
     */
    class Write(
    ) : WriteCardState() {
        /**
         * Reading value on one of these holders inside composition subscribes the reader, and
         * setting value recomposes those readers. These holders are the observable part of the
         * state.
         */
        val repeatAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val slowAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val repeatButtonClicked: MutableState<Boolean> = mutableStateOf(false)
        val slowButtonClicked: MutableState<Boolean> = mutableStateOf(false)

        /**
         * Write has no other data, so equality rests entirely on the four holder objects. The same
         * reference short-circuits to true before any holder is compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Write) return false
            if (repeatAudioState != other.repeatAudioState) return false
            if (slowAudioState != other.slowAudioState) return false
            if (repeatButtonClicked != other.repeatButtonClicked) return false
            if (slowButtonClicked != other.slowButtonClicked) return false

            return true
        }

        /**
         * Fields are combined in the same order as equals, multiplying by 31 at each step. With
         * holder hashes a, b, c and d, the result is ((a*31+b)*31+c)*31+d, and Int overflow wraps
         * silently.
         */
        override fun hashCode(): Int {
            var result = repeatAudioState.hashCode()
            result = 31 * result + slowAudioState.hashCode()
            result = 31 * result + repeatButtonClicked.hashCode()
            result = 31 * result + slowButtonClicked.hashCode()
            return result
        }

        /**
         * The holders are printed through their own toString, which this class does not control.
         */
        override fun toString(): String {
            return "Write(repeatAudioState=$repeatAudioState, slowAudioState=$slowAudioState, repeatButtonClicked=$repeatButtonClicked, " +
                    "slowButtonClicked=$slowButtonClicked)"
        }
    }

    /**
     * Checking stores each input as a TextFieldValue, which keeps the selection as well as the
     * text. The default underline map is built mutable but exposed only as a read-only Map, so
     * entries cannot be added through this type without a cast.
     */
    class Checking(
        val inputTextsMap: Map<String, TextFieldValue>,
        val hasUnderlineAnimatedMap: Map<String, Boolean> = mutableMapOf(),
        val cameFromWriteAgain: Boolean = false,
    ) : WriteCardState() {
        val repeatAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val slowAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val repeatButtonClicked: MutableState<Boolean> = mutableStateOf(false)
        val slowButtonClicked: MutableState<Boolean> = mutableStateOf(false)

        /**
         * Constructor data is compared first, then the four holders. Two Checking objects with
         * equal maps and flags can still be unequal if their holders are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Checking) return false
            if (inputTextsMap != other.inputTextsMap) return false
            if (hasUnderlineAnimatedMap != other.hasUnderlineAnimatedMap) return false
            if (cameFromWriteAgain != other.cameFromWriteAgain) return false
            if (repeatAudioState != other.repeatAudioState) return false
            if (slowAudioState != other.slowAudioState) return false
            if (repeatButtonClicked != other.repeatButtonClicked) return false
            if (slowButtonClicked != other.slowButtonClicked) return false

            return true
        }

        override fun hashCode(): Int {
            var result = inputTextsMap.hashCode()
            result = 31 * result + hasUnderlineAnimatedMap.hashCode()
            result = 31 * result + cameFromWriteAgain.hashCode()
            result = 31 * result + repeatAudioState.hashCode()
            result = 31 * result + slowAudioState.hashCode()
            result = 31 * result + repeatButtonClicked.hashCode()
            result = 31 * result + slowButtonClicked.hashCode()
            return result
        }

        override fun toString(): String {
            return "Checking(inputTextsMap=$inputTextsMap, hasUnderlineAnimatedMap=$hasUnderlineAnimatedMap, " +
                    "cameFromWriteAgain=$cameFromWriteAgain, repeatAudioState=$repeatAudioState, slowAudioState=$slowAudioState, " +
                    "repeatButtonClicked=$repeatButtonClicked, slowButtonClicked=$slowButtonClicked)"
        }
    }

    /**
     * Success adds a correctness map and background and underline flag maps, all keyed by String.
     * These maps and the two var flags can change after construction.
     */
    class Success(
        val inputTextsMap: Map<String, TextFieldValue>,
        val correctInputTextsMap: MutableMap<String, Boolean>,
        val hasBackgroundAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
        val hasUnderlineAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
        var hasCheckIconAnimated: Boolean = false,
        var hasPhraseInBlangAnimated: Boolean = false,
        val cameFromWriteAgain: Boolean = false,
    ) : WriteCardState() {
        val repeatAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val slowAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val repeatButtonClicked: MutableState<Boolean> = mutableStateOf(false)
        val slowButtonClicked: MutableState<Boolean> = mutableStateOf(false)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            if (inputTextsMap != other.inputTextsMap) return false
            if (correctInputTextsMap != other.correctInputTextsMap) return false
            if (hasBackgroundAnimatedMap != other.hasBackgroundAnimatedMap) return false
            if (hasUnderlineAnimatedMap != other.hasUnderlineAnimatedMap) return false
            // Both var flags and every mutable map take part in equals and hashCode. Setting a
            // flag or adding a map entry changes the object's equality and its hash, so a Success
            // kept in a hash-based collection becomes hard to find there.
            if (hasCheckIconAnimated != other.hasCheckIconAnimated) return false
            if (hasPhraseInBlangAnimated != other.hasPhraseInBlangAnimated) return false
            if (cameFromWriteAgain != other.cameFromWriteAgain) return false
            if (repeatAudioState != other.repeatAudioState) return false
            if (slowAudioState != other.slowAudioState) return false
            if (repeatButtonClicked != other.repeatButtonClicked) return false
            if (slowButtonClicked != other.slowButtonClicked) return false

            return true
        }

        /**
         * Kotlin Booleans hash as 1231 for true and 1237 for false. Flipping hasCheckIconAnimated
         * from false to true lowers its term by 6, and the six later multiply-by-31 steps turn
         * that into a shift of -6 times 31^6 in the final hash, wrapped to Int.
         */
        override fun hashCode(): Int {
            var result = inputTextsMap.hashCode()
            result = 31 * result + correctInputTextsMap.hashCode()
            result = 31 * result + hasBackgroundAnimatedMap.hashCode()
            result = 31 * result + hasUnderlineAnimatedMap.hashCode()
            result = 31 * result + hasCheckIconAnimated.hashCode()
            result = 31 * result + hasPhraseInBlangAnimated.hashCode()
            result = 31 * result + cameFromWriteAgain.hashCode()
            result = 31 * result + repeatAudioState.hashCode()
            result = 31 * result + slowAudioState.hashCode()
            result = 31 * result + repeatButtonClicked.hashCode()
            result = 31 * result + slowButtonClicked.hashCode()
            return result
        }

        override fun toString(): String {
            return "Success(inputTextsMap=$inputTextsMap, correctInputTextsMap=$correctInputTextsMap, hasBackgroundAnimatedMap=$hasBackgroundAnimatedMap, " +
                    "hasUnderlineAnimatedMap=$hasUnderlineAnimatedMap, hasCheckIconAnimated=$hasCheckIconAnimated, hasPhraseInBlangAnimated=$hasPhraseInBlangAnimated, " +
                    "cameFromWriteAgain=$cameFromWriteAgain, repeatAudioState=$repeatAudioState, slowAudioState=$slowAudioState, " +
                    "repeatButtonClicked=$repeatButtonClicked, slowButtonClicked=$slowButtonClicked)"
        }
    }

    /**
     * WriteAgain keeps the current inputs and a separate mutable originalInputTextsMap, both
     * holding TextFieldValue by key, next to the correctness map. Unlike Checking and Success, it
     * has no cameFromWriteAgain flag.
     */
    class WriteAgain(
        val inputTextsMap: Map<String, TextFieldValue>,
        val correctInputTextsMap: MutableMap<String, Boolean>,
        val originalInputTextsMap: MutableMap<String, TextFieldValue>,
        val hasBackgroundAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
        val hasUnderlineAnimatedMap: MutableMap<String, Boolean> = mutableMapOf(),
    ) : WriteCardState() {
        /**
         * As in the other data states, these start idle and unclicked on every new WriteAgain.
         * Audio and click state from the previous state object is never carried over.
         */
        val repeatAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val slowAudioState: MutableState<AudioState> = mutableStateOf(AudioState.AudioIdle)
        val repeatButtonClicked: MutableState<Boolean> = mutableStateOf(false)
        val slowButtonClicked: MutableState<Boolean> = mutableStateOf(false)

        /**
         * All nine fields must match. The maps compare by content through Map equality, while the
         * holders compare through their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WriteAgain) return false
            if (inputTextsMap != other.inputTextsMap) return false
            if (correctInputTextsMap != other.correctInputTextsMap) return false
            if (originalInputTextsMap != other.originalInputTextsMap) return false
            if (hasBackgroundAnimatedMap != other.hasBackgroundAnimatedMap) return false
            if (hasUnderlineAnimatedMap != other.hasUnderlineAnimatedMap) return false
            if (repeatAudioState != other.repeatAudioState) return false
            if (slowAudioState != other.slowAudioState) return false
            if (repeatButtonClicked != other.repeatButtonClicked) return false
            if (slowButtonClicked != other.slowButtonClicked) return false

            return true
        }

        /**
         * The order follows equals exactly, so any field added to equals must also be added here.
         * Otherwise equal objects could hash differently.
         */
        override fun hashCode(): Int {
            var result = inputTextsMap.hashCode()
            result = 31 * result + correctInputTextsMap.hashCode()
            result = 31 * result + originalInputTextsMap.hashCode()
            result = 31 * result + hasBackgroundAnimatedMap.hashCode()
            result = 31 * result + hasUnderlineAnimatedMap.hashCode()
            result = 31 * result + repeatAudioState.hashCode()
            result = 31 * result + slowAudioState.hashCode()
            result = 31 * result + repeatButtonClicked.hashCode()
            result = 31 * result + slowButtonClicked.hashCode()
            return result
        }

        /**
         * The string lists every field, including the three input maps. Logging it therefore
         * records the user's typed text.
         */
        override fun toString(): String {
            return "WriteAgain(inputTextsMap=$inputTextsMap, correctInputTextsMap=$correctInputTextsMap, originalInputTextsMap=$originalInputTextsMap, " +
                    "hasBackgroundAnimatedMap=$hasBackgroundAnimatedMap, hasUnderlineAnimatedMap=$hasUnderlineAnimatedMap, " +
                    "repeatAudioState=$repeatAudioState, slowAudioState=$slowAudioState, repeatButtonClicked=$repeatButtonClicked, " +
                    "slowButtonClicked=$slowButtonClicked)"
        }
    }
}
