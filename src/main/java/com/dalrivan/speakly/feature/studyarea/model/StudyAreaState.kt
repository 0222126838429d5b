/*
 * Holds the mutable session state of the study area: the current exercise data, the learning-focus
 * choices, a request-in-flight flag, point and word counters, the current card id, symbols,
 * settings and three last-unlocked ids. It is a plain class with hand-written equals, hashCode and
 * toString that cover all thirteen properties, the same set a data class would generate, but with
 * no copy or componentN. Every property is a var, so mutating a state changes its hash and
 * equality after it has been stored or compared.
 */
package com.dalrivan.speakly.feature.studyarea.model

import com.dalrivan.speakly.core.speaklymodel.Settings
import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.feature.learningfocus.LearningFocusChoice

/**
 * initialChoice and newChoice have no default and must always be passed; the other properties
 * default to null, false or 0.
 */
class StudyAreaState(
    var currentExerciseData: StudyAreaData? = null,
    var isCardInitiallyRendered: Boolean = false,
    var initialChoice: LearningFocusChoice,
    var newChoice: LearningFocusChoice,
    var isNextCardRequestRunning: Boolean = false,
    var points: Int = 0,
    var words: Int = 0,
    var currentCardId: Long? = null,
    var symbols: Symbols? = null,
    var settings: Settings? = null,
    var lastUnlockedLsId: Long? = null,
    var lastUnlockedLeId: Long? = null,
    var lastUnlockedMrId: Long? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StudyAreaState) return false

        // StudyAreaData has no equals of its own, so this check passes only when both states hold
        // the same instance or both hold null, not merely equal contents.
        if (currentExerciseData != other.currentExerciseData) return false
        if (isCardInitiallyRendered != other.isCardInitiallyRendered) return false
        if (initialChoice != other.initialChoice) return false
        if (newChoice != other.newChoice) return false
        if (isNextCardRequestRunning != other.isNextCardRequestRunning) return false
        if (points != other.points) return false
        if (words != other.words) return false
        if (currentCardId != other.currentCardId) return false
        if (symbols != other.symbols) return false
        if (settings != other.settings) return false
        if (lastUnlockedLsId != other.lastUnlockedLsId) return false
        if (lastUnlockedLeId != other.lastUnlockedLeId) return false
        if (lastUnlockedMrId != other.lastUnlockedMrId) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode() on a nullable value is allowed in Kotlin and gives 0 for null, the
        // same result as the ?: 0 pattern used below.
        var result = currentExerciseData.hashCode()
        result = 31 * result + isCardInitiallyRendered.hashCode()
        result = 31 * result + initialChoice.hashCode()
        result = 31 * result + newChoice.hashCode()
        result = 31 * result + isNextCardRequestRunning.hashCode()
        // Int counters are folded in directly; the repeated 31 multiplication may overflow, which
        // only wraps the hash. Example: points = 2 adds 2 here and is then multiplied by 31 seven
        // more times.
        result = 31 * result + points
        result = 31 * result + words
        result = 31 * result + (currentCardId?.hashCode() ?: 0)
        result = 31 * result + (symbols?.hashCode() ?: 0)
        result = 31 * result + (settings?.hashCode() ?: 0)
        result = 31 * result + (lastUnlockedLsId?.hashCode() ?: 0)
        result = 31 * result + (lastUnlockedLeId?.hashCode() ?: 0)
        result = 31 * result + (lastUnlockedMrId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property in declaration order; currentExerciseData falls back to the default
     * Object toString, shown as class name, @ and hex hash.
     */
    override fun toString(): String {
        return "StudyAreaState(" +
                "currentExerciseData=$currentExerciseData, " +
                "isCardInitiallyRendered=$isCardInitiallyRendered, " +
                "initialChoice=$initialChoice, " +
                "newChoice=$newChoice, " +
                "isNextCardRequestRunning=$isNextCardRequestRunning, " +
                "points=$points, " +
                "words=$words, " +
                "currentCardId=$currentCardId, " +
                "symbols=$symbols, " +
                "settings=$settings, " +
                "lastUnlockedLsId=$lastUnlockedLsId, " +
                "lastUnlockedLeId=$lastUnlockedLeId, " +
                "lastUnlockedMrId=$lastUnlockedMrId" +
                ")"
    }
}
