/*
 * Describes an open word tooltip: translations, window bounds, and target message and word.
 */
package com.dalrivan.speakly.feature.livesituation.ui

data class LsTooltipInfo(
    val translations: List<Pair<String, String>>,
    val windowTopY: Float,
    val windowBottomY: Float,
    val messageIndex: Int,
    val wordIndex: Int
)
