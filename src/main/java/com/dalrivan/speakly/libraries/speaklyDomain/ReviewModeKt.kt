/*
 * Turns a string into the DifficultyLevel with an equal value, or null when none matches exactly.
 */
@file:JvmName("ReviewModeKt")

package com.dalrivan.speakly.libraries.speaklyDomain

public fun String.asEnum() = when (this) {
    DifficultyLevel.WEAK.value -> DifficultyLevel.WEAK
    DifficultyLevel.MEDIUM.value -> DifficultyLevel.MEDIUM
    DifficultyLevel.STRONG.value -> DifficultyLevel.STRONG
    else -> null
}
