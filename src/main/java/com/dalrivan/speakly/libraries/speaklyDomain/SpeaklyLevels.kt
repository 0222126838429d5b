/*
 * Holds a fixed, ordered list of nine levels and maps chapter progression to the level whose
 * chapter index range contains it. Building the lazy list also fills speaklyLevelsData as a side
 * effect, so speaklyLevels must be read before the map is used. findBy(Int) does this by reading
 * speaklyLevels first. The extension property chapterIndexRange does it through getActual. The
 * Level-based findBy converts a position in a caller's list into a chapter index.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel

import kotlin.ranges.IntRange

object SpeaklyLevels {
    val speaklyLevels: List<SpeaklyLevel> by lazy {

        // Chapter indices of a level, counted across all levels up to and including it (end exclusive).
        fun computeChapterIndexRange(speaklyLevel: SpeaklyLevel, speaklyLevels: List<SpeaklyLevel>): IntRange {
            // With three chapters each, BEGINNER_II sums 3 + 3 to 6 and gets the range 3 until 6.
            val toValue = speaklyLevels
                    .takeWhile { level -> speaklyLevels.indexOf(level) <= speaklyLevels.indexOf(speaklyLevel) }
                    .fold(0) { acc, level -> acc + level.numberOfChapters }

            val fromValue = toValue - speaklyLevel.numberOfChapters
            return fromValue until toValue
        }

        (listOf(
                SpeaklyLevel(1, 1, 3, "BEGINNER_I"),
                SpeaklyLevel(1, 2, 3, "BEGINNER_II"),
                SpeaklyLevel(1, 3, 3, "BEGINNER_III"),
                SpeaklyLevel(2, 1, 3, "INTERMEDIATE_I"),
                SpeaklyLevel(2, 2, 3, "INTERMEDIATE_II"),
                SpeaklyLevel(2, 3, 3, "INTERMEDIATE_III"),
                SpeaklyLevel(3, 1, 3, "ADVANCED_I"),
                SpeaklyLevel(3, 2, 3, "ADVANCED_II"),
                SpeaklyLevel(3, 3, 3, "ADVANCED_III")
        )).also { levels ->
            speaklyLevelsData = levels.associateWith { Data(computeChapterIndexRange(it, levels)) }
        }
    }

    /**
     * Assigned only when speaklyLevels is initialized. Reading it earlier throws.
     */
    private lateinit var speaklyLevelsData: Map<SpeaklyLevel, Data>

    /**
     * Matches on level and sub-level numbers only, ignoring chapter count and name. Throws
     * NoSuchElementException when nothing matches.
     */
    internal fun getActual(speaklyLevel: SpeaklyLevel): SpeaklyLevel =
            speaklyLevels.first {
                speaklyLevel.levelNumber == it.levelNumber &&
                        speaklyLevel.subLevelNumber == it.subLevelNumber
            }

    /**
     * Progression 0 to 2 gives BEGINNER_I and 26 gives ADVANCED_III. A value of 27 or below 0
     * gives null.
     */
    fun findBy(progression: Int): SpeaklyLevel? {
        return speaklyLevels.find {
            when (progression) {
                in chapterIndexRange(it) -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * The position of the first Level whose inclusive from..to holds progression is used as a
     * chapter index. Position 4 gives BEGINNER_II, and no match gives -1 and therefore null.
     */
    fun findBy(progression: Int, levels: List<Level>): SpeaklyLevel? {
        val actual = levels.firstOrNull {
            when (progression) {
                in it.from..it.to -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
        val index = levels.indexOf(actual)

        return findBy(index)
    }

    /**
     * Throws when no key has equal fields.
     */
    internal fun chapterIndexRange(speaklyLevel: SpeaklyLevel): IntRange = speaklyLevelsData.getValue(speaklyLevel).chapterIndexRange

    private class Data(
            val chapterIndexRange: IntRange
    )
}
