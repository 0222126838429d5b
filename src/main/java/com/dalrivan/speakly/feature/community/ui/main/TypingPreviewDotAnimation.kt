/*
 * Advances a dot counter every 400 ms, forever; a starting value of 0 becomes 1 on the first tick.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal suspend fun animateTypingDots(dotCount: MutableIntState) {
    // The loop never exits on its own and ends only when delay throws on cancellation.
    while (true) {
        delay(400)
        // Cycles the dot count through 1, 2, 3.
        dotCount.intValue = (dotCount.intValue % 3) + 1
    }
}
