/*
 * Orders levels by list position and looks up Level entries by chapter progression, delegating
 * positions and ranges to SpeaklyLevels.
 */
@file:JvmName("SpeaklyLevelsKt")

package com.dalrivan.speakly.libraries.speaklyDomain

import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel

import kotlin.ranges.IntRange

/*
A speaklyLevel has a lower value if its index in "speaklyLevels" is lower.
 */
operator fun SpeaklyLevel.compareTo(other: SpeaklyLevel): Int {
    // Positions come from getActual, so levels with equal numbers compare as 0 whatever their
    // chapter counts.
    val own = getIndex()
    val obh = other.getIndex()

    return when {
        own < obh -> -1
        own > obh -> 1
        else -> 0
    }
}

fun Level.compareTo(other: Level): Int {
    return when {
        // Ranges that overlap or share an endpoint compare as 0.
        to < other.from -> -1
        from > other.to -> 1
        else -> 0
    }
}

fun List<Level>.getContaining(chapterProgression: Int): Level {
    // Throws NoSuchElementException when no range holds the progression.
    return first { chapterProgression in it.from..it.to }
}

/**
 * An absent level has index -1, so this returns the first element.
 */
fun List<Level>.getNextAfter(level: Level) = getNextAfter(indexOf(level))

/**
 * Returns null past the last element.
 */
fun List<Level>.getNextAfter(levelIndex: Int) = this.elementAtOrNull(levelIndex + 1)

fun SpeaklyLevel.getIndex() = SpeaklyLevels.speaklyLevels.indexOf(SpeaklyLevels.getActual(this))

val SpeaklyLevel.chapterIndexRange: IntRange
    get() = SpeaklyLevels.chapterIndexRange(SpeaklyLevels.getActual(this))
