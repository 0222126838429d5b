package com.dalrivan.speakly.feature.leveltest.ui.card

import kotlin.ranges.IntRange

/**
 * Range of a word and whether it is hidden.
 */
internal data class WordInfo(
    val range: IntRange,
    val isHidden: Boolean
)
