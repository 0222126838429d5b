/*
 * Holds a word together with its range; equality compares both fields.
 */
package com.dalrivan.speakly.feature.livesituation.ui

internal data class WordInfo(
    val range: IntRange,
    val word: String
)
