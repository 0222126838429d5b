/*
 * Animates a scroll container to its end when scrollTarget is positive; a zero or negative target
 * does nothing.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenStartersAreaClosure2x1(
    val scrollTarget: Int,
    val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (scrollTarget > 0) {
            // Scroll the remaining distance to the end.
            val offset = scrollState.maxValue - scrollState.value
            scrollState.animateScrollBy(offset.toFloat())
        }
    }
}
