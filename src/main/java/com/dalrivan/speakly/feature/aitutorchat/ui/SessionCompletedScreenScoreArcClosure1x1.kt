package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Marks the score arc as revealed once launched.
internal class SessionCompletedScreenScoreArcClosure1x1(
    val revealed: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only sets the flag; the scope is unused, so re-launching just re-applies true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        revealed.value = true
    }
}
