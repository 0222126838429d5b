/*
 * Animates scrolling to the container's maximum offset, read once at the start, and suspends until
 * done or cancelled.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class LsPracticeContentLsPracticeContentClosure6x1(
    private val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
