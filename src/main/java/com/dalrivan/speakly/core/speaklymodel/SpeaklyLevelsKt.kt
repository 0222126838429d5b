/*
 * Extension helpers over Level lists and SpeaklyLevel; SpeaklyLevel ordering and chapter ranges
 * are resolved through SpeaklyLevels.getActual, so only the level and sub-level numbers matter.
 */
@file:JvmName("SpeaklyLevelsKt")

package com.dalrivan.speakly.core.speaklymodel

fun List<Level>.getNextAfter(levelIndex: Int): Level? {
    return getOrNull(levelIndex + 1)
}

fun List<Level>.getContaining(wordNumber: Int): Level {
    return first {
        wordNumber <= it.to && it.from <= wordNumber
    }
}

/**
 * Overlapping word ranges compare as 0, so this is not a total order.
 */
operator fun Level.compareTo(other: Level): Int {
    return when {
        to < other. from -> -1
        from > other.to -> 1
        else -> 0
    }
}

/**
 * Considers only levelNumber and subLevelNumber
 */
operator fun SpeaklyLevel.compareTo(other: SpeaklyLevel): Int {
    return when {
        index < other.index -> -1
        index > other.index -> 1
        else -> 0
    }
}

val SpeaklyLevel.index
    get() = SpeaklyLevels.speaklyLevels.indexOf(SpeaklyLevels.getActual(this))

val SpeaklyLevel.chapterIndexRange
    get() = SpeaklyLevels.chapterIndexRange(SpeaklyLevels.getActual(this))
