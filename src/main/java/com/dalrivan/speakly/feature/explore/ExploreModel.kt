/*
 * Converts trigger-word numbers into level indices, and level indices into localized labels for
 * display.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.R
import androidx.compose.runtime.Composable
import com.dalrivan.speakly.core.androidutils.localizedString

/** Returns the locale-aware display label for a level index (0..8). */
@Composable
fun levelLabel(index: Int): String = localizedString(
    when (index) {
        // Any index outside 0..7, including negatives, falls through to the ninth label.
        0 -> R.string.level_1
        1 -> R.string.level_2
        2 -> R.string.level_3
        3 -> R.string.level_4
        4 -> R.string.level_5
        5 -> R.string.level_6
        6 -> R.string.level_7
        7 -> R.string.level_8
        else -> R.string.level_9
    }
)

/**
 * Bands are inclusive and contiguous, so 1500 lands in 1201..1600 and gives 4, while negatives and
 * anything above 3200 give 8.
 */
fun levelIndexFor(triggerNumber: Int): Int = when (triggerNumber) {
    in 0..300    -> 0
    in 301..600  -> 1
    in 601..900  -> 2
    in 901..1200 -> 3
    in 1201..1600 -> 4
    in 1601..2000 -> 5
    in 2001..2600 -> 6
    in 2601..3200 -> 7
    else         -> 8
}
