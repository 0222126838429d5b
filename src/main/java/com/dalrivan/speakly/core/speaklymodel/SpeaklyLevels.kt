/*
 * Builds the fixed, ordered list of speakly levels on first access and, in the same step, maps
 * each level to its slice of absolute chapter indices. Lookups by chapter index, by word number
 * and by level and sub-level numbers all read that list and map. The map is filled only inside the
 * lazy loader, so speaklyLevels must be read before chapterIndexRange.
 */
package com.dalrivan.speakly.core.speaklymodel

object SpeaklyLevels {

    val speaklyLevels: List<SpeaklyLevel> by lazy { loadSpeaklyLevels() }

    private lateinit var speaklyLevelsData: Map<SpeaklyLevel, Data>

    private fun loadSpeaklyLevels(): List<SpeaklyLevel> {
        val speaklyLevels = listOf(
            SpeaklyLevel(1, 1, 3, "BEGINNER_I"),
            SpeaklyLevel(1, 2, 3, "BEGINNER_II"),
            SpeaklyLevel(1, 3, 3, "BEGINNER_III"),
            SpeaklyLevel(2, 1, 3, "INTERMEDIATE_I"),
            SpeaklyLevel(2, 2, 3, "INTERMEDIATE_II"),
            SpeaklyLevel(2, 3, 3, "INTERMEDIATE_III"),
            SpeaklyLevel(3, 1, 3, "ADVANCED_I"),
            SpeaklyLevel(3, 2, 3, "ADVANCED_II"),
            SpeaklyLevel(3, 3, 3, "ADVANCED_III"),
        )
        // The map is filled here as a side effect of the lazy load and is keyed by these exact
        // instances, which is why callers resolve levels through getActual first.
        speaklyLevelsData = speaklyLevels.associate { speaklyLevel ->
            speaklyLevel to Data(
                computeChapterIndexRange(
                    speaklyLevel,
                    speaklyLevels
                )
            )
        }
        return speaklyLevels
    }

    private fun computeChapterIndexRange(
        speaklyLevel: SpeaklyLevel,
        speaklyLevels: List<SpeaklyLevel>
    ): IntRange {
        // The range ends at the chapter count of this level plus all levels before it; e.g. with
        // three chapters each, the second level gets to = 6 and the range 3 until 6.
        val to = speaklyLevels.takeWhile { speaklyLevels.indexOf(it) <= speaklyLevels.indexOf(speaklyLevel) }
            .sumBy { it.numberOfChapters  }
        return to - speaklyLevel.numberOfChapters until to
    }

    internal fun chapterIndexRange(speaklyLevel: SpeaklyLevel): IntRange =
        speaklyLevelsData.getValue(speaklyLevel).chapterIndexRange

    fun findBy(wordNumber: Int, levels: List<Level>): SpeaklyLevel? {
        val level = levels.find {
            it.from <= wordNumber && wordNumber <= it.to
        }.let { levels.indexOf(it) }
        return findBy(level)
    }

    internal fun getActual(speaklyLevel: SpeaklyLevel): SpeaklyLevel {
        return speaklyLevels.first {
            speaklyLevel.levelNumber == it.levelNumber &&
                    speaklyLevel.subLevelNumber == it.subLevelNumber
        }
    }

    fun findBy(absoluteChapterIndex: Int): SpeaklyLevel? {
        return speaklyLevels.find {
            absoluteChapterIndex in chapterIndexRange(it)
        }
    }

    private class Data(val chapterIndexRange: IntRange)
}
