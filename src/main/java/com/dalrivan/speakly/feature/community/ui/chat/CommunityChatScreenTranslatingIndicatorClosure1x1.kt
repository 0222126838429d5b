/*
 * Drives a dot animation by bumping dotCount every 400 ms after an initial 400 ms wait.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityChatScreenTranslatingIndicatorClosure1x1(
    val dotCount: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        // Cycles the dot count through 1..3 until cancelled.
        while (true) {
            // Example: 3 becomes 1 and a starting 0 becomes 1, so the value stays within 1..3.
            dotCount.intValue = (dotCount.intValue % 3) + 1
            delay(400)
        }
    }
}
