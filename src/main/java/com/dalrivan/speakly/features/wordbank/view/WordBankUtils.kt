/*
 * Builds the entries for a level picker: a default entry followed by one entry per chapter, where
 * each chapter covers a fixed range of word numbers. buildChapters makes 27 chapters, nine levels
 * with three parts each, with touching ranges from 0 to 4000. buildLevelList finds the chapter
 * that holds the word limit and locks every chapter after it.
 */
package com.dalrivan.speakly.features.wordbank.view

import android.content.Context
import com.dalrivan.speakly.libraries.speaklyDomain.PlainChapter
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyChooseLevelDialog.Level

/**
 * Example: a limit of 450 falls in chapter 4 (401–500), so chapters 5–26 are locked. A null limit
 * becomes 4000, which is chapter 26, so nothing is locked. A limit above 4000 also maps to the
 * last chapter.
 */
internal fun buildLevelList(context: Context, limit: Int?): List<Level> {
    val defaultLevel = Level(context.getString(R.string.k), isLocked = false)
    val fixedLimit = limit ?: 4000
    val chapters = buildChapters(context)
    val accessibleChapterOrdinal = if (fixedLimit > 4000) {
        chapters.last().chapterOrdinal
    } else {
        // A negative limit matches no range, so it falls back to chapter 0, and only the first
        // chapter stays open.
        chapters.find { it.from <= fixedLimit && it.to >= fixedLimit }?.chapterOrdinal
            ?: chapters.first().chapterOrdinal
    }
    val mapped = chapters.map {
        Level(
            it.text,
            it.chapterOrdinal > accessibleChapterOrdinal
        )
    }
    return mutableListOf<Level>().apply {
        // The default entry always comes first and is never locked.
        add(defaultLevel)
        addAll(mapped)
    }
}

/**
 * Ordinals run from 0 to 26 in list order, and buildLevelList depends on that order when it calls
 * first() and last(). Ranges widen in later levels, from 100 words to 150, 200 and then 300.
 */
internal fun buildChapters(context: Context): List<PlainChapter> {
    val level1 = context.getString(R.string.P1)
    val level2 = context.getString(R.string.Q1)
    val level3 = context.getString(R.string.R1)
    val level4 = context.getString(R.string.S1)
    val level5 = context.getString(R.string.T1)
    val level6 = context.getString(R.string.U1)
    val level7 = context.getString(R.string.M1)
    val level8 = context.getString(R.string.N1)
    val level9 = context.getString(R.string.O1)
    val part = context.getString(R.string.E)
    return mutableListOf<PlainChapter>().apply {
        add(PlainChapter(0, 0, 100, "$level1 / $part 1"))
        add(PlainChapter(1, 101, 200, "$level1 / $part 2"))
        add(PlainChapter(2, 201, 300, "$level1 / $part 3"))

        add(PlainChapter(3, 301, 400, "$level2 / $part 1"))
        add(PlainChapter(4, 401, 500, "$level2 / $part 2"))
        add(PlainChapter(5, 501, 600, "$level2 / $part 3"))

        add(PlainChapter(6, 601, 700, "$level3 / $part 1"))
        add(PlainChapter(7, 701, 800, "$level3 / $part 2"))
        add(PlainChapter(8, 801, 900, "$level3 / $part 3"))

        add(PlainChapter(9, 901, 1000, "$level4 / $part 1"))
        add(PlainChapter(10, 1001, 1100, "$level4 / $part 2"))
        add(PlainChapter(11, 1101, 1200, "$level4 / $part 3"))

        add(PlainChapter(12, 1201, 1300, "$level5 / $part 1"))
        add(PlainChapter(13, 1301, 1450, "$level5 / $part 2"))
        add(PlainChapter(14, 1451, 1600, "$level5 / $part 3"))

        add(PlainChapter(15, 1601, 1700, "$level6 / $part 1"))
        add(PlainChapter(16, 1701, 1850, "$level6 / $part 2"))
        add(PlainChapter(17, 1851, 2000, "$level6 / $part 3"))

        add(PlainChapter(18, 2001, 2200, "$level7 / $part 1"))
        add(PlainChapter(19, 2201, 2400, "$level7 / $part 2"))
        add(PlainChapter(20, 2401, 2600, "$level7 / $part 3"))

        add(PlainChapter(21, 2601, 2800, "$level8 / $part 1"))
        add(PlainChapter(22, 2801, 3000, "$level8 / $part 2"))
        add(PlainChapter(23, 3001, 3200, "$level8 / $part 3"))

        add(PlainChapter(24, 3201, 3400, "$level9 / $part 1"))
        add(PlainChapter(25, 3401, 3700, "$level9 / $part 2"))
        add(PlainChapter(26, 3701, 4000, "$level9 / $part 3"))
    }
}
